/*
 * Moves the fragment container vertically next to a tapped rectangle inside a TextView held in a
 * scroll view. The rectangle's y position is computed first, then the code waits for the
 * container's layout so its measured height is known. It logs the result at debug level and
 * applies it as `translationY`.
 */
package app.composition.ui

import android.util.Log
import android.view.View
import android.widget.TextView
import views.ViewUtils.awaitLayout
import ext.dpToPx
import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment
import timber.log.Timber

/**
 * Q: 这个命名空间下的方法是干嘛的？
 * A: 这个是方法扩展
 */
internal suspend fun CompositionSkillFragment.translationSync(
    view: TextView,
    caseRect: android.graphics.Rect
) {
    // Sums the tops of the TextView, its parent and `contentView`, plus the rectangle's top, minus
    // the scroll. This assumes those views are nested in that chain.
    val y = binding.fragmentContainer.run {
        view.top + (view.parent as View).top +
                binding.contentView.top + caseRect.top - binding.scrollView.scrollY
    }

    val newY = binding.fragmentContainer.run {
        awaitLayout(binding.fragmentContainer)
        // When the rectangle lies below the container's height, the container is shifted up by
        // that excess less 10dp. For example, a y of 800 and a height of 500 give 300 minus 10dp.
        // Otherwise the container sits below the rectangle, at y plus the rectangle's height plus
        // 10dp.
        if (y > binding.fragmentContainer.measuredHeight) {
            y -
                    binding.fragmentContainer.measuredHeight -
                    10.dpToPx()
        } else {
            caseRect.height() +
                    y +
                    10.dpToPx()
        }
    }

    // 仅在 DEBUG 级别可输出时打印
    val tag = CompositionSkillFragment.TAG
    val content = "translationY: $newY"
    // Any exception from `isLoggable` is treated as not loggable, so the message is skipped.
    val loggable = try {
        Log.isLoggable(tag, Log.DEBUG)
    } catch (e: Exception) {
        false
    }
    if (loggable) {
        Timber.tag(tag).log(Log.DEBUG, content)
    }

    binding.fragmentContainer.apply {
        translationY = newY
    }
}

/*
 * Waits for the fragment container to be laid out, then works out how far `totalY` lies below the
 * container's hit-rect top. It animates the container's bottom padding to its height minus 10dp
 * and scrolls the paragraph list by that distance through the animation's callback.
 */
package app.composition.ui

import views.ViewUtils.awaitLayout
import ext.dpToPx
import ext.getHitRect
import com.melvatra.ireading.feature.composition.course.finished.CompositionTemplateExampleFragment

internal suspend fun CompositionTemplateExampleFragment.scrollToBlank(totalY: Int) {
    binding.fragmentContainer.run {
        awaitLayout(binding.fragmentContainer)
        // For example, a `totalY` of 900 with a hit-rect top of 300 scrolls the list by 600
        // pixels.
        val offsetY = totalY - getHitRect().top
        val recyclerView = binding.paragraphRecyclerView
        this@scrollToBlank.animatePaddingBottom(
            binding.fragmentContainer.measuredHeight - 10.dpToPx().toInt()
        ) {
            recyclerView.smoothScrollBy(0, offsetY)
        }
    }
}

package app.audioplayer

import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvatra.feature.course.audio.AudioCourseActivity
import com.melvatra.feature.course.audio.AudioCourseDocFragment
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment

/**
 * Pages of the audio course sheet: the player, then the course text. [showPlan] shows the
 * player's practice and summary buttons.
 */
class AudioCoursePagerAdapter(
    private val activity: AudioCourseActivity,
    private val showPlan: Boolean
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        if (position != 0) {
            return AudioCourseDocFragment()
        }
        return AudioCoursePlayerFragment(
            activity.courseId,
            activity.courses,
            activity.startIndex,
            activity.launchFromTinyPlayer,
            showPlan,
            { sheetShown: Boolean ->
                // A playlist or speed sheet covers the pager; the overlay takes taps while it is up.
                activity.binding.overlayView.visibility = if (sheetShown) View.VISIBLE else View.GONE
            },
            { color: Int ->
                // The background fades from its current color to the cover's.
                val animator = ValueAnimator.ofArgb(activity.backgroundColor, color)
                animator.addUpdateListener(ViewAnimatorListener(activity, 0))
                animator.duration = 500L
                animator.start()
                activity.backgroundColor = color
            }
        )
    }
}

/*
 * Handles a tap on the video replacement button. When the pager shows page 1, it pauses that
 * page's video player first. It then always shows the intro video.
 */
package app.composition.ui

import android.view.View
import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment

internal class VideoReplacementClickHandler(private val fragment: FinishedCompositionFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.position == 1) {
            // `instantiateItem` is used to get the page 1 fragment, which is expected to be a
            // CompositionSkillFragment. A different type, or a missing adapter, makes the cast
            // throw.
            val skillFragment: CompositionSkillFragment =
                fragment.binding.viewPager.adapter?.instantiateItem(
                    fragment.binding.viewPager, fragment.position
                ) as CompositionSkillFragment
            skillFragment.videoPlayerFragment?.pausePlayback()
        }
        FinishedCompositionFragment.showIntroVideo(fragment, fragment.binding.videoReplacementBtn)
    }
}

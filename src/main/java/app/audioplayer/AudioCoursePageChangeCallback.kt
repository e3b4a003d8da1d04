package app.audioplayer

import androidx.viewpager2.widget.ViewPager2
import com.melvatra.feature.course.audio.AudioCourseActivity

/**
 * Keeps the audio course bottom sheet in step with the pager: the sheet follows the nested
 * scrolling child it found at its last layout, so a page change lays the sheet out again.
 */
class AudioCoursePageChangeCallback(private val activity: AudioCourseActivity) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.binding.contentLayout.requestLayout()
    }
}

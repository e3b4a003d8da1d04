// The summary's back button: leaves the summary as system back does.
package com.melvatra.feature.course.video

class ExitCallback(private val fragment: VideoSummaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.getBackPressHandler().invoke()
    }
}

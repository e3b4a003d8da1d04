/*
 * Restarts the course by requesting its study phase with the flag set to true, showing a loading
 * screen while the request runs.
 */
package app.composition2

import app.pay.util.PayUtils
import app.ui.UiUtils
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity

internal suspend fun CompositionCourseActivity.restartCourse() {
    showLoadingFragment()
    val result = viewModel.fetchCourseStudyPhase(compositionId, true, 0)
    result.onFailure {
        // Hides the loading screen on failure as well, so it does not stay on screen.
        hideLoadingFragment()
        UiUtils.toast(this, PayUtils.errorMessage(it))
    }
    val phase = result.getOrNull()
    if (phase != null) {
        hideLoadingFragment()
        setStatusBarTextDark(true)
        // Set to true only when the phase marks a repeat study with the value 1.
        viewModel.guideVideoReported = phase.process.isRepeatStudy == 1
        switchPhase(phase, false)
    }
}

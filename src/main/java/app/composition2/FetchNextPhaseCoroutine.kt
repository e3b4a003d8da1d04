/*
 * Asks the view model for the course's current study phase and switches the activity to it.
 */
package app.composition2

import app.pay.util.PayUtils
import app.ui.UiUtils
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity

internal suspend fun CompositionCourseActivity.fetchNextPhase() {
    val result = viewModel.fetchCourseStudyPhase(compositionId, false, 0)
    result.onFailure {
        // On failure a toast shows the error, getOrNull returns null and the phase is not
        // switched.
        UiUtils.toast(this, PayUtils.errorMessage(it))
    }
    val phase = result.getOrNull()
    if (phase != null) {
        switchPhase(phase, false)
    }
}

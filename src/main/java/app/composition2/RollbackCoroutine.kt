/*
 * Asks the view model to roll back, then switches to the phase it returns with the flag set to
 * true.
 */
package app.composition2

import app.pay.util.PayUtils
import app.ui.UiUtils
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity
import logging.LogUtil

internal suspend fun CompositionCourseActivity.rollback() {
    val result = viewModel.rollback()
    result.onFailure {
        // Logs both the raw error and its readable message before showing the toast.
        LogUtil.e("CompositionCourseActivity", "rollback failed: $it, message: ${PayUtils.errorMessage(it)}")
        UiUtils.toast(this, PayUtils.errorMessage(it))
    }
    val phase = result.getOrNull()
    if (phase != null) {
        switchPhase(phase, true)
    }
}

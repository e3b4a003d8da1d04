/*
 * Fetches the study phase using the composition's startStudy value and the given isolateNode, then
 * opens the course or reports the error. Unlike the restart path, it does not force needReset to
 * true.
 */
package app.composition

import com.melvatra.common.bean.composition.Composition
import com.melvatra.ireading.feature.composition.CompositionActivity
import app.pay.util.PayUtils.Companion.errorMessage
import app.ui.UiUtils

suspend fun StartCourse(isInit: Boolean, activity: CompositionActivity, composition: Composition, isolateNode: Int)
{
    // No loading fragment is shown on the initial load, but both result branches still call
    // hideLoadingFragment.
    if (!isInit) {
        activity.showLoadingFragment()
    }

    activity.viewModel
            .fetchCourseStudyPhase(activity.compositionId, composition.startStudy, isolateNode)
            .onFailure { error ->
                activity.hideLoadingFragment()
                UiUtils.showToast(activity, errorMessage(error))
                // A failure during the initial load finishes the activity. Later failures only
                // show a toast and leave the screen open.
                if (isInit) {
                    activity.finish()
                }
            }
            .onSuccess { phase ->
                activity.hideLoadingFragment()
                activity.openCourse(composition, phase.compositionProcess.isRepeatStudy == 1, phase)
            }
}

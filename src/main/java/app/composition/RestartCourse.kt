/*
 * Resets a composition's study progress and reopens the course. It shows a loading fragment and
 * asks the view model for a study phase with reset requested. It hides the fragment on either
 * outcome, then either toasts the error or opens the course.
 */
package app.composition

import com.melvatra.common.bean.composition.Composition
import com.melvatra.ireading.feature.composition.CompositionActivity
import app.pay.util.PayUtils.Companion.errorMessage
import app.ui.UiUtils

suspend fun RestartCourse(activity: CompositionActivity, composition: Composition)
{
    activity.showLoadingFragment()

    activity.viewModel
            .fetchCourseStudyPhase(activity.compositionId, needReset = true, isolateNode = 0)
            .onFailure { error ->
                activity.hideLoadingFragment()
                UiUtils.showToast(activity, errorMessage(error))
            }
            .onSuccess { phase ->
                activity.hideLoadingFragment()
                // An isRepeatStudy of 1 opens the course as a repeat study, and any other value
                // opens it as a first study.
                activity.openCourse(composition, phase.compositionProcess.isRepeatStudy == 1, phase)
            }
}

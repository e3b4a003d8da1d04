/*
 * Reports a study phase as finished, then loads the next phase if the server accepts it.
 */
package app.composition2

import androidx.lifecycle.lifecycleScope
import app.study.StudyPhase2
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun CompositionCourseActivity.completeAndFetchPhase(
    phase: StudyPhase2,
    remoteId: Int,
) {
    // Waits only for the first value the flow emits.
    val success = viewModel.updateStudyStatus(phase.code, remoteId).first()
    if (success) {
        // Runs in the activity's lifecycle scope, so it is cancelled along with the activity.
        lifecycleScope.launch {
            fetchNextPhase()
        }
    } else {
        // Any false result shows this fixed toast.
        showToast("网络链接异常，请稍后再试")
    }
}

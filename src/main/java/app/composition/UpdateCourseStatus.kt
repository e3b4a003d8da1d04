/*
 * Reports the course's study status and video play time for the current process. A LiveData emits
 * a single Boolean that says only whether the server accepted the report.
 */
package app.composition

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import logging.LogUtil
import network.isSuccess

fun UpdateCourseStatus(viewModel: CompositionViewModel, status: Int, playTime: Int, update: Boolean): LiveData<Boolean>
{
    return liveData {
        try {
            val compositionProcessId = viewModel.compositionProcessId
            // update true sends finishStatus "1" and false sends "0". status and playTime are sent
            // as decimal text, so a status of 2 becomes "2".
            val params = mapOf("compositionProcessId" to compositionProcessId,
                    "studyStatus" to "$status",
                    "videoDuration" to "$playTime",
                    "finishStatus" to if (update) "1" else "0")
            val isSuccess = viewModel.apiService.updateRecordState(params).isSuccess
            emit(isSuccess)
        } catch (e: Exception) {
            LogUtil.w("CompositionViewModel", throwable = e)
            // Exceptions are logged and emitted as false, which observers cannot tell apart from a
            // server refusal.
            emit(false)
        }
    }
}

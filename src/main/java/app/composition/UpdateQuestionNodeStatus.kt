/*
 * Sends the play time, status, process id and flowsheet node id for one node. It emits true only
 * when the response counts as successful, and false otherwise.
 */
package app.composition

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import logging.LogUtil
import network.isSuccess

fun UpdateQuestionNodeStatus(playTime: Int, status: Int, viewModel: CompositionViewModel, nodeId: String): LiveData<Boolean>
{
    return liveData {
        try {
            val compositionProcessId = viewModel.compositionProcessId
            val params = mapOf("videoDuration" to "$playTime",
                    "studyStatus" to "$status",
                    "compositionProcessId" to compositionProcessId,
                    "flowsheetNodeId" to nodeId)
            // Building the params happens inside the try, so an exception there also ends in a
            // logged warning and false.
            val isSuccess = viewModel.apiService.updateFlowsheetNodeState(params).isSuccess
            emit(isSuccess)
        } catch (e : Exception) {
            LogUtil.w("CompositionViewModel", throwable = e)
            emit(false)
        }
    }
}

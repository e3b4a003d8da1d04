/*
 * Returns a LiveData that, once observed, asks the server to save the current process's study
 * record and emits one ApiResult.
 */
package app.composition

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import logging.LogUtil
import network.isSuccess
import viewmodel.ApiResult

fun SaveStudyRecord(viewModel: CompositionViewModel, needFinish: Boolean): LiveData<ApiResult<Any>>
{
    return liveData {
        try {
            val compositionProcessId = viewModel.compositionProcessId
            // needFinish is sent under isSave as the text "true" or "false".
            val params = mapOf("compositionProcessId" to compositionProcessId, "isSave" to "$needFinish")
            val resp = viewModel.apiService.saveStudyRecord(params)
            if (resp.isSuccess) {
                emit(ApiResult.Success(null))
            } else {
                emit(ApiResult.Error(resp.msg))
            }
        } catch (e : Exception) {
            LogUtil.e("CompositionViewModel", "saveStudyRecord", e)
            // Exceptions are logged and replaced by a fixed message. A server refusal instead
            // carries the server's own msg, so the two failures reach the caller differently.
            emit(ApiResult.Error("网络链接异常，请稍后再试"))
        }
    }
}

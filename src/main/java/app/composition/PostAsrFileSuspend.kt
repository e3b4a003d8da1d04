/*
 * Records a voice input file URL against a composition's flowsheet node. It emits whether PayUtils
 * judges the response a success. Any exception is logged and emits false, so observers see a
 * failed result rather than an error.
 */
package app.composition

import androidx.lifecycle.LiveDataScope
import app.pay.util.PayUtils
import logging.LogUtil

suspend fun LiveDataScope<Boolean>.postAsrFileSuspend(
    viewModel: CompositionViewModel,
    compositionId: String,
    flowsheetNodeId: String,
    url: String
) {
    try {
        val result = viewModel.apiService.addVoiceInputRecord(
            mapOf(
                "compositionId" to compositionId,
                "flowsheetNodeId" to flowsheetNodeId,
                "url" to url
            )
        )
        emit(PayUtils.isSuccess(result))
    } catch (e: Exception) {
        LogUtil.e("CompositionViewModel", throwable = e)
        emit(false)
    }
}

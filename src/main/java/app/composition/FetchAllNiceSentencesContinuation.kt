/*
 * Requests the nice word-sentence data for one composition and emits the response's data into the
 * LiveData. Any exception is logged and emitted as null, so observers see null on failure.
 */
package app.composition

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.composition.NiceWordSentence
import logging.LogUtil

suspend fun LiveDataScope<NiceWordSentence?>.fetchAllNiceWordSentence(compositionId: String, pageSize: Int, viewModel: CompositionViewModel) {
    try {
        // Both query values are sent as strings.
        val response = viewModel.apiService.getNiceWordSentence(
            mapOf(
                "compositionId" to compositionId,
                "pageSize" to pageSize.toString()
            )
        )
        emit(response.data)
    } catch (e: Exception) {
        LogUtil.e("CompositionViewModel", throwable = e)
        emit(null)
    }
}

/*
 * Fetches one page of nice sentences for a mindmap node, sending pageNo and pageSize as strings.
 * It emits the response data. On any exception it logs the error and emits null, so observers get
 * null instead of an error.
 */
package app.composition

import androidx.lifecycle.LiveDataScope
import logging.LogUtil

suspend fun LiveDataScope<Any?>.fetchNiceSentenceSuspend(
    viewModel: CompositionViewModel,
    mindmapNodeId: String,
    pageNo: Int,
    pageSize: Int
) {
    try {
        val result = viewModel.apiService.pageNiceSentences(
            mapOf(
                "mindmapNodeId" to mindmapNodeId,
                "pageNo" to "$pageNo",
                "pageSize" to "$pageSize"
            )
        )
        emit(result.data)
    } catch (e: Exception) {
        LogUtil.e("CompositionViewModel", throwable = e)
        emit(null)
    }
}

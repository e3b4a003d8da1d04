package app.composition

import androidx.lifecycle.LiveDataScope
import logging.LogUtil

class FetchMindMapListRoutine(private val viewModel: CompositionViewModel) {

    /**
     * 获取写作流程思维导图列表
     */
    suspend operator fun invoke(emitter: LiveDataScope<List<WritingMindMap>?>) {
        // Failure emits null, not an empty list, so an empty mind map list stays distinct from a
        // failed load.
        try {
            val response = viewModel.apiService.getMindMapList(
                jsonMap("compositionProcessId" to viewModel.compositionProcessId)
            )
            emitter.emit(response.data)
        } catch (e: Exception) {
            LogUtil.e("CompositionViewModel", throwable = e)
            emitter.emit(null)
        }
    }
}

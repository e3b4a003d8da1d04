package app.composition

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.composition.FinishedComposition
import logging.LogUtil

class FetchCompositionRoutine(private val viewModel: CompositionViewModel) : suspend (LiveDataScope<FinishedComposition?>) -> Unit {

    /**
     * 获取写作流程信息
     */
    override suspend operator fun invoke(emitter: LiveDataScope<FinishedComposition?>) {
        // Null reaches observers both when the request throws, after logging, and when the
        // response carries no data.
        try {
            val response = viewModel.apiService.getUserComposition(
                mapOf("compositionProcessId" to viewModel.compositionProcessId)
            )
            emitter.emit(response.data)
        } catch (e: Exception) {
            LogUtil.e("CompositionViewModel", throwable = e)
            emitter.emit(null)
        }
    }
}

/*
 * Fetches the mind map for the view model's compositionProcessId and emits the response data into
 * a LiveData builder. A thrown exception is logged and emitted as null.
 */
package app.composition

import kotlin.coroutines.Continuation
import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.composition.CompositionMindMap
import logging.LogUtil

class FetchMindMapListRoutine(private val viewModel: CompositionViewModel) : suspend (LiveDataScope<CompositionMindMap?>) -> Unit {

    /** The form the Java callers build, with the coroutine completion they pass as null. */
    constructor(viewModel: CompositionViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * 获取写作流程思维导图列表
     */
    override suspend operator fun invoke(emitter: LiveDataScope<CompositionMindMap?>) {
        try {
            // The process ID is read at call time, so the request uses whatever the view model
            // holds when the LiveData starts this routine.
            val response = viewModel.apiService.getMindMapList(
                mapOf("compositionProcessId" to viewModel.compositionProcessId)
            )
            emitter.emit(response.data)
        } catch (e: Exception) {
            LogUtil.e("CompositionViewModel", throwable = e)
            emitter.emit(null)
        }
    }
}

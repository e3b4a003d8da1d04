/*
 * Requests the user's composition for the view model's compositionProcessId and emits the response
 * data into a LiveData builder. When the call throws, it logs the exception and emits null
 * instead.
 */
package app.composition

import kotlin.coroutines.Continuation
import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.composition.FinishedComposition
import logging.LogUtil

class FetchCompositionRoutine(private val viewModel: CompositionViewModel) : suspend (LiveDataScope<FinishedComposition?>) -> Unit {

    /** The form the Java callers build, with the coroutine completion they pass as null. */
    constructor(viewModel: CompositionViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * 获取写作流程信息
     */
    override suspend operator fun invoke(emitter: LiveDataScope<FinishedComposition?>) {
        try {
            // compositionProcessId is read when the routine runs, not when it is constructed.
            val response = viewModel.apiService.getUserComposition(
                mapOf("compositionProcessId" to viewModel.compositionProcessId)
            )
            emitter.emit(response.data)
        } catch (e: Exception) {
            LogUtil.e("CompositionViewModel", throwable = e)
            // Observers get null both for a failed call and for a response without data.
            emitter.emit(null)
        }
    }
}

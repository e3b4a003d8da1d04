/*
 * Calls isOnceStudy on the view model's API and emits its data to the LiveData. On any exception,
 * it logs the error and emits null.
 */
package app.composition

import androidx.lifecycle.LiveDataScope
import logging.LogUtil

suspend fun LiveDataScope<Any?>.fetchIntroduceVideoSuspend(viewModel: CompositionViewModel) {
    try {
        val result = viewModel.apiService.isOnceStudy()
        emit(result.data)
    } catch (e: Exception) {
        LogUtil.e("CompositionViewModel", throwable = e)
        emit(null)
    }
}

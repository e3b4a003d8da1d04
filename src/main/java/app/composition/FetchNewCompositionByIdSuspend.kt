/*
 * Asks the API for a composition built from the given templateId within the view model's current
 * compositionProcessId. It emits the response data, or logs the exception and emits null.
 */
package app.composition

import androidx.lifecycle.LiveDataScope
import logging.LogUtil

suspend fun LiveDataScope<Any?>.fetchNewCompositionByIdSuspend(viewModel: CompositionViewModel, templateId: String) {
    try {
        val result = viewModel.apiService.getMakeCompositionByTemplateId(
            mapOf(
                "compositionProcessId" to viewModel.compositionProcessId,
                "templateId" to templateId
            )
        )
        emit(result.data)
    } catch (e: Exception) {
        LogUtil.e("CompositionViewModel", throwable = e)
        emit(null)
    }
}

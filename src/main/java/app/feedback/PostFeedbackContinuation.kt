/*
 * Posts a telephone number and feedback text to the feedback API and emits one Boolean into the
 * LiveData scope: PayUtils.isSuccess of the response, or false if any step throws.
 */
package app.feedback

import androidx.lifecycle.LiveDataScope
import app.pay.util.PayUtils

class PostFeedbackContinuation(
    val telephone: String,
    val content: String,
    val serviceProvider: ServiceProvider
) : suspend (LiveDataScope<Boolean>) -> Unit {

    override suspend operator fun invoke(scope: LiveDataScope<Boolean>) {
        try {
            val api = serviceProvider.apiService.value
            val requestMap = mapOf(
                "telephone" to telephone, "feedbackContent" to content
            )
            val response = api.addFeedback(requestMap)
            scope.emit(PayUtils.isSuccess(response))
        } catch (e: Exception) {
            scope.emit(false)
        }
    }
}

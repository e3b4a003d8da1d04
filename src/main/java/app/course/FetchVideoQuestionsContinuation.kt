/*
 * Fetches questions linked to one video and emits them to the LiveData scope, or an empty list on
 * error or null data.
 */
package app.course

import androidx.lifecycle.LiveDataScope
import app.log.LogUtil

internal class FetchVideoQuestionsContinuation(
    private val liveDataScope: LiveDataScope<Any>,
    private val viewModel: CoursePlanViewModel,
    private val videoId: String,
) {
  suspend fun invokeSuspend() {
    val data = try {
        CoursePlanViewModel.getApi(viewModel).listQuestions(
            mapOf("relationId" to videoId, "relationType" to "4", "position" to "0")
        ).data ?: emptyList()
    } catch (e: Exception) {
        LogUtil.error("c", throwable = e)
        emptyList<Any>()
    }
    liveDataScope.emit(data)
  }
}

/*
 * Fetches study questions for one related item and position and emits them to the LiveData scope.
 */
package app.course

import androidx.lifecycle.LiveDataScope
import app.log.LogUtil

internal class FetchQuestionsContinuation(
    private val liveDataScope: LiveDataScope<Any>,
    private val relationId: String,
    private val relationType: Int,
    private val position: Int,
    private val viewModel: CoursePlanViewModel,
) {
  suspend fun invokeSuspend() {
    val data = try {
        CoursePlanViewModel.getApi(viewModel).listStudyQuestions(
            mapOf(
                "relationId" to relationId,
                "relationType" to relationType.toString(),
                "position" to position.toString(),
            )
        ).data ?: emptyList()
    } catch (e: Exception) {
        LogUtil.error("c", throwable = e)
        emptyList<Any>()
    }
    liveDataScope.emit(data)
  }
}

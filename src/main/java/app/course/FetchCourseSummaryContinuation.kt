/*
 * Fetches summaries for one plan course and emits them to the LiveData scope, falling back to an
 * empty list.
 */
package app.course

import androidx.lifecycle.LiveDataScope
import app.log.LogUtil

internal class FetchCourseSummaryContinuation(
    private val liveDataScope: LiveDataScope<Any>,
    private val viewModel: CoursePlanViewModel,
    private val planCourseId: String,
) {
  suspend fun invokeSuspend() {
    val data = try {
        CoursePlanViewModel.getApi(viewModel).listSummaries(
            mapOf("type" to "2", "planCourseId" to planCourseId)
        ).data ?: emptyList()
    } catch (e: Exception) {
        LogUtil.error("c", throwable = e)
        emptyList<Any>()
    }
    liveDataScope.emit(data)
  }
}

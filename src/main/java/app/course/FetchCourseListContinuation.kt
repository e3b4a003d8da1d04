/*
 * Fetches the course list for a query string and emits it to the LiveData scope.
 */
package app.course

import androidx.lifecycle.LiveDataScope
import app.log.LogUtil

internal class FetchCourseListContinuation(
    private val liveDataScope: LiveDataScope<Any>,
    private val viewModel: CoursePlanViewModel,
    private val query: String,
) {
  suspend fun invokeSuspend() {
    val data = try {
        CoursePlanViewModel.getApi(viewModel).listCourses(query).data ?: emptyList()
    } catch (e: Exception) {
        // Failures are logged and replaced by an empty list instead of propagating.
        LogUtil.error("c", throwable = e)
        emptyList<Any>()
    }
    liveDataScope.emit(data)
  }
}

/*
 * Fetches courses keyed by a plan course id and emits them to the LiveData scope.
 */
package app.course

import androidx.lifecycle.LiveDataScope
import app.log.LogUtil

internal class FetchPlanCourseContinuation(
    private val liveDataScope: LiveDataScope<Any>,
    private val viewModel: CoursePlanViewModel,
    private val planCourseId: String,
) {
  suspend fun invokeSuspend() {
    val data = try {
        CoursePlanViewModel.getApi(viewModel).listCourses(planCourseId).data ?: emptyList()
    } catch (e: Exception) {
        LogUtil.error("c", throwable = e)
        emptyList<Any>()
    }
    // Reached with an empty list when the call throws or its data is null.
    liveDataScope.emit(data)
  }
}

/*
 * Loads audio courses for one type and plan course and emits them to the LiveData scope.
 */
package app.course

import androidx.lifecycle.LiveDataScope
import app.log.LogUtil

internal class FetchAudioCourseDocContinuation(
    private val liveDataScope: LiveDataScope<Any>,
    private val type: String,
    private val planCourseId: String,
    private val viewModel: CoursePlanViewModel,
) {
  suspend fun invokeSuspend() {
    val data = try {
        CoursePlanViewModel.getApi(viewModel).listAudioCourses(
            mapOf("type" to type, "planCourseId" to planCourseId)
        ).data ?: emptyList()
    } catch (e: Exception) {
        LogUtil.error("c", throwable = e)
        emptyList<Any>()
    }
    // Emission sits outside the try, so observers get an empty list both when the call throws and
    // when its data is null.
    liveDataScope.emit(data)
  }
}

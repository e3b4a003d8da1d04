/*
 * Fetches the type 1 audio course list for one plan course and emits it once, wrapped as an
 * ApiResult.
 */
package app.course

import androidx.lifecycle.LiveDataScope
import app.pay.util.PayUtils
import viewmodel.ApiResult

class AudioCourseDocFetch(
    private val viewModel: CoursePlanViewModel,
    private val planCourseId: String
) {
    suspend fun fetch(emit: LiveDataScope<Any>) {
        try {
            val response = CoursePlanViewModel.getApi(viewModel).listAudioCourses(
                mapOf(
                    "type" to "1",
                    "planCourseId" to planCourseId
                )
            )
            // A failed response carries the server's message, while a thrown exception instead
            // emits a fixed error text.
            val value = if (PayUtils.isSuccess(response)) {
                ApiResult.Success(response.data)
            } else {
                ApiResult.Error(response.msg)
            }
            emit.emit(value)
        } catch (ex: Exception) {
            emit.emit(ApiResult.Error("网络链接异常，请稍后再试"))
        }
    }
}

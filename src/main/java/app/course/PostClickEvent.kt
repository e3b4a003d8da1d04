/*
 * Posts a click record for a plan course and emits into the LiveData scope whether the response
 * succeeded.
 */
package app.course

import androidx.lifecycle.LiveDataScope
import app.http.isSuccess

// 上报点击事件
suspend fun app.course.CourseViewModel.postClickEvent(
    scope: LiveDataScope<Boolean>,
    planId: String,
    planCourseId: String,
    type: String
) {
    try {
        val body = mapOf(
            "planId" to planId,
            "planCourseId" to planCourseId,
            "type" to type
        )
        val response = ipApi().addPlanCourseClick(body)
        scope.emit(response.isSuccess())
    } catch (e: Exception) {
        scope.emit(false)
    }
}

/*
 * Sends a course's study duration and play status for a plan and emits the success flag to a
 * LiveData scope. Exceptions are logged and emitted as false.
 */
package app.course

import androidx.lifecycle.LiveDataScope
import app.http.isSuccess
import app.log.LogUtil
import com.melvatra.common.bean.course.Course

// 提交当前课程进度，失败时记录日志并返回 false
private suspend fun app.course.CourseViewModel.postCourseProgress(
    scope: LiveDataScope<Boolean>,
    planId: String,
    course: Course,
    studyDuration: Int,
    finish: Boolean
) {
    try {
        // Every value is a string: for example, finish=false with studyDuration=90 sends
        // playStatus "1" and "90". courseCount is always "0".
        val body = mapOf(
            "planId" to planId,
            "planCourseId" to course.id,
            "studyDuration" to studyDuration.toString(),
            "playStatus" to if (finish) "2" else "1",
            "questionCount" to course.questionCount.toString(),
            "courseCount" to "0"
        )
        val response = ipApi().updateCourseDuration(body)
        scope.emit(response.isSuccess())
    } catch (e: Exception) {
        LogUtil.w("c", throwable = e)
        scope.emit(false)
    }
}

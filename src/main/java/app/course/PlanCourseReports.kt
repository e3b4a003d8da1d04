package app.course

import androidx.lifecycle.LiveDataScope
import app.http.isSuccess
import app.log.LogUtil
import com.melvatra.common.bean.composition.Question
import com.melvatra.common.bean.course.Course
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CancellationException

// Reports of the course plan screens: clicks on a course's practice or summary, and study progress.

/** Tells the server the plan course's [type] entry was clicked; emits whether it was taken. */
suspend fun reportPlanCourseClick(
    scope: LiveDataScope<Boolean>,
    viewModel: CoursePlanViewModel,
    planId: String,
    planCourseId: String,
    type: String
) {
    val ok = try {
        val body = mapOf("planId" to planId, "planCourseId" to planCourseId, "type" to type)
        CoursePlanViewModel.getApi(viewModel).addPlanCourseClick(body).isSuccess()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtil.w("CoursePlanViewModel", throwable = e)
        false
    }
    scope.emit(ok)
}

/** Sends how far the course was studied (seconds) and whether it was finished; emits whether it was taken. */
suspend fun reportCourseProgress(
    scope: LiveDataScope<Boolean>,
    viewModel: CoursePlanViewModel,
    planId: String,
    course: Course,
    studyDuration: Int,
    finished: Boolean
) {
    val ok = try {
        // playStatus is "2" when finished, "1" otherwise, as the progress upload of the course screens sends it.
        val body = mapOf(
            "planId" to planId,
            "planCourseId" to course.id,
            "studyDuration" to studyDuration.toString(),
            "playStatus" to if (finished) "2" else "1",
            "questionCount" to course.questionCount.toString(),
            "courseCount" to "0"
        )
        CoursePlanViewModel.getApi(viewModel).updateCourseDuration(body).isSuccess()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtil.w("CoursePlanViewModel", throwable = e)
        false
    }
    scope.emit(ok)
}

/**
 * Sends the learner's answer to a question of the course, under the plan as process id; emits
 * the request's result, a failure included (cancellation is passed on).
 */
suspend fun reportAnswer(
    collector: FlowCollector<Result<*>>,
    viewModel: CoursePlanViewModel,
    course: Course,
    question: Question,
    answer: String,
    processId: String
) {
    val body = mapOf(
        "relationId" to course.id,
        "relationType" to question.relationType.toString(),
        "relationPosition" to question.questionPosition.toString(),
        "questionId" to question.questionId,
        "answer" to answer,
        "processId" to processId
    )
    val result: Result<*> = try {
        Result.success(CoursePlanViewModel.getApi(viewModel).addAnswerRecord(body))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure<Any>(e)
    }
    collector.emit(result)
}

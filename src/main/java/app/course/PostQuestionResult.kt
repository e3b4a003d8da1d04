/*
 * Submits one answer record for a question in a course. It emits the outcome to the flow as a
 * Result that holds the HTTP response or the exception.
 */
package app.course

import com.melvatra.common.bean.composition.Question
import com.melvatra.common.bean.course.Course
import com.melvatra.common.httpclient.HttpResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

// 上报答题结果
suspend fun app.course.CourseViewModel.postQuestionResultFlow(
    scope: FlowCollector<Result<HttpResponse<*>>>,
    course: Course,
    question: Question,
    answer: String,
    processId: String
) {
    // Relation type and position are converted to strings, and the ids and answer are sent as
    // given.
    val body = mapOf(
        "relationId" to course.id,
        "relationType" to question.relationType.toString(),
        "relationPosition" to question.questionPosition.toString(),
        "questionId" to question.questionId,
        "answer" to answer,
        "processId" to processId
    )
    // Cancellation is rethrown before the general catch, so a cancelled coroutine stops instead of
    // emitting a failure Result.
    val result = try {
        Result.success(ipApi().addAnswerRecord(body))
    } catch (e: CancellationException) {
        // 协程取消不当作上报失败
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
    scope.emit(result)
}

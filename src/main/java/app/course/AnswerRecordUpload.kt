/*
 * Sends one answer record with its relation, question and process details to the course API and
 * reports the outcome as a single Boolean to the given LiveData scope.
 */
package app.course

import androidx.lifecycle.LiveDataScope
import app.pay.util.PayUtils

class AnswerRecordUpload(
    private val relationId: String,
    private val relationType: Int,
    private val relationPosition: Int,
    private val questionId: String,
    private val answer: String,
    private val processId: String,
    private val viewModel: CourseViewModel
) {
    /**
     * Emits true only when PayUtils judges the response successful; an exception, such as a
     * network failure, is caught and emitted as false.
     */
    suspend fun upload(emit: LiveDataScope<Boolean>) {
        try {
            val params = mapOf(
                "relationId" to relationId,
                "relationType" to relationType.toString(),
                "relationPosition" to relationPosition.toString(),
                "questionId" to questionId,
                "answer" to answer,
                "processId" to processId,
            )
            val response = viewModel.api.addAnswerRecord(params)
            val success = PayUtils.isSuccess(response)
            emit.emit(success)
        } catch (ex: Exception) {
            emit.emit(false)
        }
    }
}

/*
 * Builds a cold flow that sends the current question's chosen option to the server when it is
 * collected and emits exactly one Result. Collecting it twice sends the answer twice. The relation
 * type and position are turned into strings, and the process id comes from the view model at
 * collection time.
 */
package app.composition

import com.melvatra.common.bean.composition.Question
import com.melvatra.common.bean.composition.Selection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.CancellationException

fun PostQuestionResultFlow(question: Question, selection: Selection, viewModel: CompositionViewModel): Flow<Result<Any>>
{
    return flow {
        val compositionProcessId = viewModel.compositionProcessId
        val params = mapOf("relationId" to question.relationId,
                "relationType" to "${question.relationType}",
                "relationPosition"  to "${question.questionPosition}",
                "questionId" to question.questionId,
                "answer" to selection.option,
                "processId" to compositionProcessId)
        // Any exception other than cancellation becomes Result.failure, so collectors receive
        // failures as values instead of exceptions.
        val result: Result<Any> = try {
            Result.success(viewModel.apiService.addAnswerRecord(params))
        } catch (e: CancellationException) {
            // cancellation propagates instead of being emitted as a failed result
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        emit(result)
    }
}

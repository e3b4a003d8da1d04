/*
 * Requests the next flowsheet node for a chosen selection and emits exactly one Result into the
 * flow. A response counts as a success if its code is 1101 or PayUtils accepts it. Otherwise the
 * thrown ApiClientException, which carries the response message, becomes a failed Result through
 * mapCatching.
 */
package app.composition

import app.api.ApiClientException
import app.pay.util.PayUtils
import app.study.StudyPhase2
import com.melvatra.common.bean.composition.QuestionNode
import com.melvatra.common.bean.composition.Selection
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

suspend fun FlowCollector<Result<QuestionNode>>.fetchNextQuestionNodeFlowSuspend(
    viewModel: CompositionViewModel,
    flowsheetNodeId: String,
    selection: Selection,
    segmentType: StudyPhase2
) {
    // Cancellation is rethrown; other request failures become a failed Result
    val result = try {
        Result.success(
            viewModel.apiService.getNextFlowsheetNode(
                mapOf(
                    "compositionId" to viewModel.compositionId,
                    "compositionProcessId" to viewModel.compositionProcessId,
                    "flowsheetNodeId" to flowsheetNodeId,
                    "selectionId" to selection.selectionId,
                    "selectionContent" to selection.content,
                    "segmentId" to if (segmentType == StudyPhase2.GUIDE) "2" else "1"
                )
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
    emit(result.mapCatching { response ->
        if ((response.code == 1101) or PayUtils.isSuccess(response)) {
            response.data
        } else {
            throw ApiClientException(PayUtils.responseMessage(response))
        }
    })
}

// liveData blocks of the composition view model, in the form the Java screens hand to the liveData builder.
package app.composition

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.composition.NiceWordSentence
import com.melvatra.common.bean.composition.NiceWord
import viewmodel.ApiResult

/** Saves the study record (needFinish sent as isSave) and passes its result on. */
class SaveStudyRecord(
    private val viewModel: CompositionViewModel,
    private val needFinish: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (LiveDataScope<ApiResult<Any>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<ApiResult<Any>>) {
        scope.emitSource(SaveStudyRecord(viewModel, needFinish))
    }
}

/** Reports a flowsheet node's play time and status and passes on whether the server took it. */
class UpdateQuestionNodeStatus(
    private val playTime: Int,
    private val status: Int,
    private val viewModel: CompositionViewModel,
    private val nodeId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (LiveDataScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Boolean>) {
        scope.emitSource(UpdateQuestionNodeStatus(playTime, status, viewModel, nodeId))
    }
}

/** Loads the good words and sentences of a composition; null when the request fails. */
class FetchAllNiceSentencesContinuation(
    private val compositionId: String,
    private val pageSize: Int,
    private val viewModel: CompositionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (LiveDataScope<NiceWordSentence?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<NiceWordSentence?>) {
        scope.fetchAllNiceWordSentence(compositionId, pageSize, viewModel)
    }
}

/** Loads the example composition of a template for the current process. */
class FetchNewCompositionByIdSuspend(
    private val viewModel: CompositionViewModel,
    private val templateId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.fetchNewCompositionByIdSuspend(viewModel, templateId)
    }
}

/** Loads the good words listed for a composition; null when the request fails. */
class FetchAwesomeWordListContinuation(
    private val viewModel: CompositionViewModel,
    private val type: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (LiveDataScope<List<NiceWord>?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<NiceWord>?>) {
        scope.fetchAwesomeWordList(viewModel, type)
    }
}

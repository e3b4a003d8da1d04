package app.composition.paragraph

import kotlin.coroutines.Continuation
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.melvatra.common.bean.composition.NiceNodeParagraph
import app.composition.ScopedPairProviderFactory
import com.melvatra.ireading.feature.composition.course.finished.material.NiceParagraphFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class NiceParagraphLoader(private val fragment: NiceParagraphFragment) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers build, with the coroutine completion they pass as null. */
    constructor(fragment: NiceParagraphFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.viewModel
        val nodeId = fragment.mindMapNodeId
        // When the fragment did not start checked, an empty process id is passed in place of the
        // view model's one.
        val s = if (fragment.initiallyChecked) vm.compositionProcessId else ""

        // collect suspends while the pager flow is active, so this returns only when that flow
        // ends or the calling coroutine is cancelled.
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = ScopedPairProviderFactory(vm, nodeId, s)
        ).flow.collect(ParagraphCollector(fragment))
    }

    class ParagraphCollector(
        private val fragment: NiceParagraphFragment
    ) : FlowCollector<PagingData<NiceNodeParagraph>> {

        /**
         * submitData suspends while the adapter uses this generation; a newer PagingData replaces
         * it.
         */
        override suspend fun emit(value: PagingData<NiceNodeParagraph>) {
            fragment.niceParagraphAdapter.submitData(value)
        }
    }
}

/*
 * Builds a paged stream of sentences for the fragment's mind map node and hands each PagingData
 * snapshot to the fragment's adapter. FetchDataCoroutine is itself a suspend block over
 * CoroutineScope, so launching it runs fetch, which creates a Pager backed by SentencePagingSource
 * and collects its flow through AdapterCollector.
 */
package composition.ui

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.melvatra.common.bean.composition.Sentence
import com.melvatra.ireading.feature.composition.sentence.SentenceFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FetchDataCoroutine(private val fragment: SentenceFragment) : suspend (CoroutineScope) -> Unit {
    /** The coroutine-block form ClickHandler launches (retry of the sentence list). */
    constructor(fragment: SentenceFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = fetch()

    suspend fun fetch() {
        val viewModel = fragment.viewModel
        val mindMapNodeId = fragment.mindMapNodeId
        val pageConfig = PagingConfig(pageSize = 20)
        val pageFlow = Pager(pageConfig) {
            // The factory builds a fresh source on each refresh, since an invalidated PagingSource
            // is not reused.
            SentencePagingSource(viewModel.apiService, mindMapNodeId)
        }.flow
        pageFlow.collect(AdapterCollector(fragment))
    }

    class AdapterCollector(private val fragment: SentenceFragment) :
        FlowCollector<PagingData<Sentence>> {
        override suspend fun emit(value: PagingData<Sentence>) {
            fragment.sentenceAdapter.submitData(value)
        }

    }
}

/*
 * Loads awesome paragraphs page by page and forwards each PagingData snapshot to the fragment's
 * adapter. invoke builds a Pager of 20-item pages whose source comes from NiceSentenceSource, then
 * collects the flow through ParagraphListCollector.
 */
package app.composition

import kotlin.coroutines.Continuation
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import com.melvatra.common.bean.composition.AwesomeParagraph
import com.melvatra.ireading.feature.composition.AwesomeParagraphListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FetchParagraphListRoutine(private val fragment: AwesomeParagraphListFragment) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers build, with the coroutine completion they pass as null. */
    constructor(fragment: AwesomeParagraphListFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * 分页加载优秀段落列表并提交给适配器
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val pager = Pager(PagingConfig(pageSize = 20)) {
            // A fresh NiceSentenceSource is built each time Paging calls the factory on refresh.
            // It uses the view model and composition id current at that moment.
            NiceSentenceSource(fragment.viewModel.value, fragment.compositionId).invoke()
        }
        pager.flow.collect(ParagraphListCollector(fragment))
    }

    class ParagraphListCollector(private val fragment: AwesomeParagraphListFragment) :
        FlowCollector<PagingData<AwesomeParagraph>> {
        override suspend fun emit(value: PagingData<AwesomeParagraph>) {
            // submitData suspends until a newer PagingData replaces this one or collection is
            // cancelled.
            fragment.adapter.submitData(value)
        }
    }

}

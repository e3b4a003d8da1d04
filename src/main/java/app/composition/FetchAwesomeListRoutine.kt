/*
 * Loads awesome-composition materials page by page and hands each PagingData snapshot to the
 * fragment's adapter. invoke builds a Pager of 20-item pages whose factory makes a
 * MaterialPagingSource from the fragment's view model service and composition id, then collects
 * the pager flow through AwesomeListCollector.
 */
package app.composition

import kotlin.coroutines.Continuation
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import com.melvatra.common.bean.composition.CompositionMaterial
import com.melvatra.ireading.feature.composition.AwesomeCompositionListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FetchAwesomeListRoutine(private val fragment: AwesomeCompositionListFragment) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers build, with the coroutine completion they pass as null. */
    constructor(fragment: AwesomeCompositionListFragment, completion: Continuation<*>?) : this(fragment)

    /**
     * 分页加载优秀作文列表并提交给适配器
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Paging calls this factory again on each invalidation and needs a new source every time,
        // so the source is built inside the lambda.
        val pager = Pager(PagingConfig(pageSize = 20)) {
            MaterialPagingSource(
                fragment.viewModel.value.apiService,
                fragment.compositionId,
                "1"
            ) 
        }
        // collect suspends for as long as the calling coroutine lives.
        pager.flow.collect(AwesomeListCollector(fragment))
    }

    class AwesomeListCollector(private val fragment: AwesomeCompositionListFragment) :
        FlowCollector<PagingData<CompositionMaterial>> {
        override suspend fun emit(value: PagingData<CompositionMaterial>) {
            fragment.adapter.submitData(value)
        }
    }

}

/*
 * Streams a composition's study records into the record fragment's list. A Pager pages them from
 * the API through RecordPagingSource, and a collector hands each PagingData snapshot to the
 * fragment's adapter. The API service and composition id are read once, at the start of invoke.
 */
package app.composition.ui

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.melvatra.common.bean.composition.CompositionStudyRecord
import com.melvatra.ireading.feature.composition.course.finished.CompositionRecordFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CompositionHistoryFetcher(
    private val fragment: CompositionRecordFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel.value
        val compositionId = fragment.viewModel.value.compositionId
        // Pager calls this factory for every new generation, such as after a refresh, so each
        // generation gets its own RecordPagingSource; 10 is the page size.
        Pager(PagingConfig(10)) { RecordPagingSource(viewModel.apiService, compositionId) }
            .flow
            .collect(PagingDataCollector(fragment))
    }

    class PagingDataCollector(private val fragment: CompositionRecordFragment) :
        FlowCollector<PagingData<CompositionStudyRecord>> {
        override suspend fun emit(value: PagingData<CompositionStudyRecord>) {
            fragment.adapter.submitData(value.map { it })
        }
    }
}

/*
 * Builds a Pager with a page size of 20 over a source factory made from the fragment's view model
 * and the finished flag. It collects the resulting PagingData stream into the fragment's adapter
 * through HistoryCollector, and fetchData suspends for as long as that collection runs.
 */
package coursehistory

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.melvatra.feature.course.history.CoursePlanHistoryFragment
import app.course.ScheduleSourceFactory
import com.melvatra.common.bean.study.CoursePlan
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CoursePlanHistoryFragment.fetchData(isFinish: Boolean) {
    Pager(
        PagingConfig(20),
        null,
        ScheduleSourceFactory(viewModel.value as app.course.CoursePlanViewModel, isFinish),
    ).flow.collect(HistoryCollector(this))
}

/**
 * Submits each emitted page snapshot to the fragment's adapter.
 */
internal class HistoryCollector(private val fragment: CoursePlanHistoryFragment) : FlowCollector<PagingData<CoursePlan>> {
    override suspend fun emit(value: PagingData<CoursePlan>) {
        fragment.adapter.submitData(value)
    }
}

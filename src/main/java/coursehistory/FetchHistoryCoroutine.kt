package coursehistory

import ah.d_2
import com.melvatra.feature.course.history.CoursePlanHistoryFragment
import app.course.ScheduleSourceFactory
import app.paging.i1_2
import app.paging.j1_2
import app.paging.l0_2

internal suspend fun CoursePlanHistoryFragment.fetchData(isFinish: Boolean) {
    // The 20 matches the pageSize that CoursePlanHistoryPagingSource sends, and each snapshot is
    // passed to HistoryCollector.
    l0_2(
        i1_2(20),
        null,
        ScheduleSourceFactory(viewModel, isFinish),
    ).f.a(HistoryCollector(this))
}

/**
 * Submits each emitted page snapshot to the fragment's adapter.
 */
internal class HistoryCollector(private val fragment: CoursePlanHistoryFragment) : d_2<j1_2<Any>> {
    override suspend fun c(value: j1_2<Any>) {
        fragment.adapter.e(value)
    }
}

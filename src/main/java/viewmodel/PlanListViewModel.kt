// Activity-scoped view model of the course plan list pages: the paged plans of one classification.
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.course.ApiProvider
import app.course.CoursePlanApi
import app.course.CoursePlanPagingSource
import com.melvatra.common.bean.study.CoursePlan
import kotlinx.coroutines.flow.Flow

class PlanListViewModel : ViewModel() {
    private val api: CoursePlanApi by lazy { ApiProvider.INSTANCE.invoke() }

    /** Plans of the classification, of the plan type the course plan home lists (2). */
    fun fetchGetPlanList(planClassificationId: String): Flow<PagingData<CoursePlan>> =
        Pager(PagingConfig(20)) { CoursePlanPagingSource(api, planClassificationId, 2) }.flow
}

package app.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api2.SearchApi
import com.melvatra.common.bean.composition.Composition
import com.melvatra.common.bean.study.CoursePlan
import kotlinx.coroutines.flow.Flow

/**
 * Pages of materials found for keyword in grade scheduleId (20 a page); with each page,
 * planCompositionData gets that page's compositions, plans and page number.
 */
fun SearchViewModel.getSearchResultFlow(
    keyword: String,
    scheduleId: Int,
    planCompositionData: (List<Composition>, List<CoursePlan>, Int) -> Unit
): Flow<PagingData<Composition>> = Pager(PagingConfig(pageSize = 20)) {
    ResultPagingSource(keyword, 1, scheduleId, planCompositionData, `apiService$delegate`.value as SearchApi)
}.flow.cachedIn(viewModelScope)

/** The first 10 keyword suggestions for text (an empty list when the request fails). */
fun SearchViewModel.loadKeywords(text: String): LiveData<List<*>> = liveData {
    getKeywordListSuspend(text, 1, 1, 10, this@loadKeywords)
}

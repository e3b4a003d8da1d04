/*
 * Loads compositions for one schedule and subject for the Paging library, with 1-based page
 * numbers as keys and pages of 20. Each load sends the page and filters as string parameters, and
 * either an empty result or reaching maxPage ends paging. Failures are logged and returned as
 * LoadResult.Error.
 */
package app.home2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.CompositionApi
import app.log.LogUtil
import com.melvatra.common.bean.composition.Composition

class CompositionPagingSource(
    val type: Int,
    val scheduleId: Int,
    val categoryId: String,
    val apiService: CompositionApi,
    val maxPage: Int
) : PagingSource<Int, Composition>() {

    companion object {
        private const val INITIAL_PAGE = 1
        private const val PAGE_SIZE = 20

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Composition> {
        val page = params.key ?: INITIAL_PAGE
        return try {
            val params = mapOf(
                "pageNo" to page.toString(),
                "pageSize" to PAGE_SIZE.toString(),
                "type" to type.toString(),
                "scheduleId" to scheduleId.toString(),
                "subjectMatterId" to categoryId,
            )

            val response = apiService.pageCompositionsBySchedule(params)
            val data = response.data?.list ?: emptyList()
            // With maxPage 3, page 3 gives a null nextKey even when full, and a null data list
            // also ends paging.
            val nextKey = if (data.isNotEmpty() && page < maxPage) {
                page + 1
            } else {
                null
            }
            val prevKey = if (page == INITIAL_PAGE) null else page - 1

            LoadResult.Page(data, prevKey, nextKey)
        } catch (e: Exception) {
            LogUtil.e("CompositionPagingSource", throwable = e)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Composition>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        // Gets the anchor page's own number from a neighbour key: prevKey 2 gives 3, and page 1
        // with a null prevKey gives nextKey 2 minus 1.
        return page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }
}

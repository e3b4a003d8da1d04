/*
 * Pages a composition's study records from the API by page number, starting at 1, with a fixed
 * page size of 10.
 */
package app.composition.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.CompositionApi
import com.melvatra.common.bean.composition.CompositionStudyRecord

class RecordPagingSource(
    val apiService: CompositionApi,
    val compositionId: String
) : PagingSource<Int, CompositionStudyRecord>() {

    companion object {}

    override fun getRefreshKey(state: PagingState<Int, CompositionStudyRecord>): Int? {
        // Returns the number of the page nearest the anchor. For example, a prevKey of 2 gives 3,
        // or, with no prevKey, a nextKey of 2 gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            // 优先使用最近一页的 prevKey + 1
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                // 否则使用最近一页的 nextKey - 1
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CompositionStudyRecord> {
        val pageNo = params.key ?: 1
        // The size stays 10 even when params.loadSize asks for more, as it does on the first load.
        val pageSize = 10
        return try {
            val pageBean = apiService.listUserStudyRecord(
                mapOf(
                    "compositionId" to compositionId,
                    "pageNo" to pageNo.toString(),
                    "pageSize" to pageSize.toString()
                )
            ).data
            val data = pageBean?.list ?: emptyList()
            // Pages keep being requested until one comes back empty, which ends the list; a null
            // data body counts as empty.
            val nextKey = if (data.isEmpty()) null else pageNo + 1
            val prevKey = if (pageNo == 1) null else pageNo - 1
            LoadResult.Page(data, prevKey, nextKey)
        } catch (e: Exception){
            LoadResult.Error(e)
        }
    }
}

/*
 * Supplies the Paging library with pages of course plans, filtered by the finished flag and keyed
 * by page numbers starting at 1. load fetches 20 plans per page and sets the neighbour keys, and
 * getRefreshKey picks the page to reload from the anchor position.
 */
package coursehistory

import app.course.CoursePlanApi
import com.melvatra.common.bean.study.CoursePlan
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.log.LogUtil

/**
 * 排课计划
 */
class CoursePlanHistoryPagingSource(
    private val apiService: CoursePlanApi,
    private val isFinish: Boolean
) : PagingSource<Int, CoursePlan>() {
    companion object {
        const val TAG = "CoursePlanHistoryPagingSource"
    }

    // 数据刷新时，会在新数据未加载前提供加载key。
    // 如果下一页或上一页加载失败，则可能会提供空值作为回退。
    override fun getRefreshKey(state: PagingState<Int, CoursePlan>): Int? {

        // 根据锚点位置取最近的页；锚点为空（首次加载）时返回 null
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoursePlan> {
        return try {
            // Start refresh at page 1 if undefined.
            val pageNo = params.key ?: 1
            // This map shadows the params argument, so pageNo has to be read from the argument's
            // key before this line.
            val params = mapOf<String, String>(
                "isFinish" to isFinish.toString(),
                "pageNo" to pageNo.toString(),
                "pageSize" to "20"
            )

            val response = apiService.listUserPlans(params)
            // A null body or list counts as an empty page, which gives no next key and ends
            // forward paging.
            val list = response.data?.list ?: emptyList()
            // 有数据则 pageNo 加 1，没有数据返回 null，不再加载后面的页面
            val nextKey = if (list.isEmpty()) {
                null
            } else {
                pageNo + 1
            }
            // Page 1 has no previous key, so page 0 is never requested. For example, a non-empty
            // page 3 yields prevKey 2 and nextKey 4.
            val prevKey = if (pageNo == 1) null else pageNo - 1
            LoadResult.Page(
                list,
                prevKey,
                nextKey
            )
        } catch (exception: Exception) {
            // Any exception is logged and returned as an error result, so the failure reaches the
            // paging consumers instead of being thrown.
            LogUtil.error(TAG, throwable = exception)
            LoadResult.Error(exception)
        }
    }

}

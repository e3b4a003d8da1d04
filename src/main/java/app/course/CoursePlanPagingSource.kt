/*
 * Pages course plans for one classification and plan type, scoped to the current user's grade, 20
 * per page from page 1. An empty page ends the list, and failures are logged and returned as error
 * results.
 */
package app.course

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.pay.util.PayUtils
import app.user.UserManager2
import logging.LogUtil
import com.melvatra.common.bean.study.CoursePlan as Course

class CoursePlanPagingSource(
    private val apiService: CoursePlanApi,
    private val planClassificationId: String,
    private val planType: Int,
) : PagingSource<Int, Course>() {

    companion object {
        private const val PAGE_SIZE = 20
        private const val TAG = "CoursePlanPagingSource"
    }

    /**
     * Steps one page from the anchor's neighbour through its prevKey or nextKey; null lets load
     * restart at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Course>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Course> {
        val key = params.key ?: 1
        return try {
            val paramsMap = mapOf(
                "planClassficationId" to planClassificationId,
                "pageNo" to key.toString(),
                "pageSize" to PAGE_SIZE.toString(),
                "scheduleId" to PayUtils.gradeOf(UserManager2.getInstance().user).gradeId.toString(),
                "planType" to planType.toString(),
            )
            val response = apiService.pageListBySchedule(paramsMap)
            val page = response.data
            val list = page?.list ?: emptyList()
            LoadResult.Page(
                data = list,
                prevKey = if (key == 1) null else key - 1,
                nextKey = if (list.isEmpty()) null else key + 1,
            )
        } catch (e: Exception) {
            LogUtil.e(TAG, throwable = e)
            LoadResult.Error(e)
        }
    }
}

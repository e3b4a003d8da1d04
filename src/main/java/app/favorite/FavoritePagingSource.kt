/*
 * Loads favorites of type 1 from the API in pages of 20, numbered from 1, and reports the server's
 * total on every successful load. Paging passes the page number as the key, and getRefreshKey
 * recovers that number near the anchor after invalidation.
 */
package app.favorite

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.CompositionApi

class FavoritePagingSource(
    private val apiService: CompositionApi,
    private val onTotalCount: (Int) -> Unit // 总数回调
) : PagingSource<Int, Any>() {

    /**
     * Derives the anchor page's own key from a neighbour: prevKey 3 or nextKey 5 both give 4, and
     * null restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(state.anchorPosition!!)
        return when {
            anchorPage?.prevKey != null -> anchorPage.prevKey!! + 1
            anchorPage?.nextKey != null -> anchorPage.nextKey!! - 1
            else -> null
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1

        return try {
            val response = apiService.pageFavorites(
                mapOf(
                    "favoriteType" to "1",
                    "pageNo"          to page.toString(),
                    "pageSize"        to "20"
                )
            )
            // 提取 total 并触发回调
            val total = response.data?.pageInfo?.total ?: 0
            onTotalCount(total)

            val list = response.data?.list ?: emptyList()
            // Only an empty page ends paging, so a short last page costs one more request.
            val nextKey = if (list.isEmpty()) null else page + 1
            val prevKey = if (page == 1) null else page - 1
            LoadResult.Page(
                data = list,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception){
            LoadResult.Error(e)
        }
    }

    companion object
}

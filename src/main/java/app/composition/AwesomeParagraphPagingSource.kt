/*
 * Loads one composition's selected materials for the Paging library. Each load asks for page
 * pageNo (from 1) with 20 items. getRefreshKey picks the page to restart from after a refresh.
 */
package app.composition

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.CompositionApi
import com.melvatra.common.bean.composition.AwesomeParagraph

class AwesomeParagraphPagingSource(
    private val apiService: CompositionApi,
    private val compositionId: String,
) : PagingSource<Int, AwesomeParagraph>() {
    override fun getRefreshKey(state: PagingState<Int, AwesomeParagraph>): Int? {
        // Uses the closest page's prevKey plus one, or else its nextKey minus one, to get back
        // that page's own number. For example, prevKey 2 gives 3. If there is no anchor, the
        // result is null and the refresh loads page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state
                .closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AwesomeParagraph> {
        try {
            val pageNo = params.key ?: 1
            val result = apiService.pageSelectedMaterials(
                mapOf(
                    "compositionId" to compositionId,
                    "pageNo" to "$pageNo",
                    "pageSize" to "20"
                )
            )
            val list = result.data?.list ?: emptyList()
            val loadResult = LoadResult.Page(
                data = list,
                prevKey = if (pageNo == 1) null else pageNo - 1,
                nextKey = if (list.isEmpty()) null else pageNo + 1
            )
            return loadResult
        } catch (e: Exception) {
            // Any exception, including a failed network call, is shown to the pager as an error
            // result.
            return LoadResult.Error(e)
        }
    }

    companion object
}

/*
 * Pages composition materials of one type from the server, twenty per request, keyed by one-based
 * page numbers. Paging calls load with the previous or next key; an empty page ends forward
 * paging, page one ends backward paging, and getRefreshKey picks the page nearest the anchor when
 * the list refreshes.
 */
package app.composition

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.CompositionApi
import com.melvatra.common.bean.composition.CompositionMaterial

/**
 * Paging data source for material list
 */
class MaterialPagingSource(
    private val apiService: CompositionApi,
    private val compositionId: String,
    private val type:String
) : PagingSource<Int, CompositionMaterial>() {

    override fun getRefreshKey(state: PagingState<Int, CompositionMaterial>): Int? {
        // Recovers the anchor page's own number from its neighbours: a prevKey of 2 gives 3, or,
        // with no prevKey, a nextKey of 2 gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CompositionMaterial> {
        val pageNumber = params.key ?: FIRST_PAGE

        return try {
            val params = mutableMapOf<String, String>().apply {
                put("compositionId", compositionId)
                put("sucaiType", type)
                put("pageNo", "$pageNumber")
                // The page size is fixed at 20 and ignores params.loadSize.
                put("pageSize", "20")
            }
            val response = apiService.pageSucai(params)
            val materials = response.data?.list.orEmpty()

            // A null or empty list ends paging; a short but non-empty page still asks for the next
            // one.
            val nextKey = if (materials.isEmpty()) null else pageNumber + 1
            val prevKey = if (pageNumber == FIRST_PAGE) null else pageNumber - 1

            LoadResult.Page(
                data = materials,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        private const val FIRST_PAGE = 1
    }
}

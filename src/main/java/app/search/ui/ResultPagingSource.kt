/*
 * Supplies a Paging 3 list with search results for one keyword, material type and schedule,
 * loading 20 items per numbered page from SearchApi. Each load also passes the response's
 * composition and plan lists, along with the page number, to planCompositionData before returning
 * the material page. Keys are plain page numbers starting at 1.
 */
package app.search.ui

import app.api2.SearchApi
import com.melvatra.common.bean.composition.Composition
import com.melvatra.common.bean.composition.CompositionMaterial
import com.melvatra.common.bean.study.CoursePlan
import androidx.paging.PagingSource
import androidx.paging.PagingState

class ResultPagingSource(
    private val keyword: String,
    private val sucaiType: Int,
    private val scheduleId: Int,
    private val planCompositionData: (List<Composition>, List<CoursePlan>, Int) -> Unit,
    private val apiService: SearchApi
) : PagingSource<Int, CompositionMaterial>() {


    /**
     * Uses the page at the anchor. With a prevKey of 2 it returns 3, otherwise a nextKey of 4 gives 3.
     * It returns null with no anchor or neither key.
     */
    override fun getRefreshKey(state: PagingState<Int, CompositionMaterial>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        state.closestPageToPosition(anchorPosition)?.prevKey?.let {
            return it + 1
        }
        state.closestPageToPosition(anchorPosition)?.nextKey?.let {
            return it - 1
        }
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CompositionMaterial> {
        // The first load has no key, so paging starts at page 1.
        val pageNo = params.key ?: 1
        return try {
            val resultData =
                apiService.pageSearchResults(
                    mapOf(
                        "keyword" to keyword,
                        "sucaiType" to sucaiType.toString(),
                        "scheduleId" to scheduleId.toString(),
                        "pageNo" to pageNo.toString(),
                        "pageSize" to "20"
                    )
                ).data
            val compositionMaterialList = resultData?.sucaiList ?: emptyList()
            // Runs on every successful response, including later pages; lists missing from the
            // response arrive as empty lists.
            planCompositionData.invoke(
                resultData?.compostionList ?: emptyList(),
                resultData?.planList ?: emptyList(),
                pageNo
            )
            // Page 1 has no previous key; otherwise pageNo 3 gives prevKey 2 and nextKey 4. An
            // empty material list ends paging, even when compositions or plans came back.
            LoadResult.Page(
                compositionMaterialList,
                if (pageNo == 1) null else pageNo - 1,
                if (compositionMaterialList.isEmpty()) null else pageNo + 1
            )
        } catch (e: Exception) {
            // Any failure, including a null-safe but thrown network error, becomes an error result
            // for the pager instead of propagating.
            LoadResult.Error(e)
        }
    }

    companion object
}

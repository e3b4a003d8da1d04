/*
 * Loads sentences for one mind map node page by page, keyed by 1-based page numbers sent to the
 * API with a fixed size of 20; getRefreshKey lets a refresh reload around the user's position.
 */
package composition.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.CompositionApi
import com.melvatra.common.bean.composition.Sentence

class SentencePagingSource(
    private val apiService: CompositionApi,
    private val mindMapNodeId: String
) : PagingSource<Int, Sentence>() {

    override fun getRefreshKey(state: PagingState<Int, Sentence>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition)
        // Recovers the anchor page's own number, e.g. prevKey 2 gives 3, or on page 1 nextKey 2
        // gives 1.
        return closestPage?.prevKey?.plus(1) ?: closestPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Sentence> {
        return try {
            val pageNo = params.key ?: 1
            val response = apiService.pageNiceSentences(
                mapOf(
                    "mindmapNodeId" to mindMapNodeId,
                    "pageNo" to pageNo.toString(),
                    "pageSize" to "20"
                )
            )
            val sentenceList = response.data?.list ?: emptyList()
            LoadResult.Page(
                data = sentenceList,
                prevKey = if (pageNo == 1) null else pageNo - 1,
                nextKey = if (sentenceList.isEmpty()) null else pageNo + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object
}

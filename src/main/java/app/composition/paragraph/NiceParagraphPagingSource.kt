/*
 * Pages a node's nice paragraphs from the composition API, 20 per page from page 1, picking one of
 * two endpoints by whether a process id was given; an empty page ends the list and any exception
 * becomes an error result instead of being thrown.
 */
package app.composition.paragraph

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.melvatra.common.bean.composition.NiceNodeParagraph
import app.api2.CompositionApi

class NiceParagraphPagingSource(
    private val apiService: CompositionApi,
    private val mindMapNodeId: String,
    private val compositionProcessId: String
) : PagingSource<Int, NiceNodeParagraph>() {

    companion object {
        private const val PAGE_SIZE = 20
    }

    override fun getRefreshKey(state: PagingState<Int, NiceNodeParagraph>): Int? {
        // Steps one page from the anchor's neighbour, via its prevKey or nextKey; a null result
        // makes load restart at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NiceNodeParagraph> {
        val key = params.key ?: 1
        return try {
            val paramsMap = mutableMapOf<String, String>().apply {
                this["mindmapNodeId"] = mindMapNodeId
                this["pageNo"] = key.toString()
                this["pageSize"] = PAGE_SIZE.toString()
                // An empty process id is left out of the query and routes the request to the
                // node-only endpoint below.
                if (compositionProcessId.isNotEmpty()) {
                    this["compositionProcessId"] = compositionProcessId
                }
            }
            val response = if (compositionProcessId.isEmpty()) {
                apiService.pageNiceParagraphs(paramsMap)
            } else {
                apiService.pageNiceParagraphsByProcessId(paramsMap)
            }
            val page = response.data
            val list = page?.list ?: emptyList()
            LoadResult.Page(
                data = list,
                prevKey = if (key == 1) null else key - 1,
                nextKey = if (list.isEmpty()) null else key + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

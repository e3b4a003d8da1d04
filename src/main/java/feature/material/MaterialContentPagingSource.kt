/*
 * Pages material search results for one category from MaterialApi. Each load sends the category
 * id, the serialized query params and a page number with page size 10. Pages start at 1, and an
 * empty page ends paging.
 */
package feature.material

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.api2.MaterialApi
import com.melvatra.common.bean.composition.MaterialType
import com.melvatra.common.bean.composition.CompositionMaterial
import kotlinx.serialization.encodeToString
import logging.logE
import serialization.json

/**
 * 素材搜索结果分页数据源
 */
class MaterialContentPagingSource(
    private val categoryId:String,
    private val queryParams: List<MaterialType>,
    private val apiService: MaterialApi
) : PagingSource<Int,CompositionMaterial>() {

    /**
     * Picks the page nearest the anchor position: previous key plus one, or else next key minus
     * one.
     */
    override fun getRefreshKey(s:PagingState<Int,CompositionMaterial>):Int?=s.anchorPosition?.let{
        s.closestPageToPosition(it)?.prevKey?.plus(1)?:s.closestPageToPosition(it)?.nextKey?.minus(1)
    }

    override suspend fun load(p:LoadParams<Int>):LoadResult<Int,CompositionMaterial> {
        val page=p.key ?: 1
        // If serialization fails, the error is logged and an empty string is sent as
        // queryParamsJSON.
        val j:String?=try{json.encodeToString(queryParams)}catch(e:Exception){logE("Json",e.stackTraceToString());null}
        return try {
            // A null data body or list becomes an empty page.
            val r=apiService.pageSucaiByCategory(mapOf("categoryId" to categoryId,"queryParamsJSON" to (j ?: ""),"positionId" to "0","pageNo" to "$page","pageSize" to "10")).data
            val l=r?.list ?: emptyList<CompositionMaterial>()
            // For example, page 1 with items gives prevKey null and nextKey 2; page 3 with no
            // items gives prevKey 2 and nextKey null.
            LoadResult.Page(l,if(page==1) null else page-1,if(l.isEmpty()) null else page+1)
        }catch(e:Exception){logE("MaterialContentPagingSource",throwable = e);LoadResult.Error(e)}
    }

}

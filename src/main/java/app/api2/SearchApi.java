/*
 * Material search calls: a list of HotMaterial keywords and a page of results. Each posts a string
 * map the caller builds.
 */
package app.api2;

import com.melvatra.common.bean.material.HotMaterial;
import com.melvatra.common.bean.material.SearchResult;
import com.melvatra.common.httpclient.HttpResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchApi {

  /**
   * Returns a plain List rather than a Page, so this call has no paging wrapper, unlike
   * pageSearchResults.
   */
  @POST("/app/sucai/keywordList")
  Object listHotKeywords(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<List<HotMaterial>>> continuation);

  @POST("/app/sucai/keywordPageList")
  Object pageSearchResults(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<SearchResult>> continuation);
}

package app.api2;

import com.melvatra.common.bean.material.HotMaterial;
import com.melvatra.common.bean.material.SearchResult;
import com.melvatra.common.httpclient.HttpResponse;

import java.util.List;
import java.util.Map;

import jl.a_2;
import jl.o_2;

public interface SearchApi {

  /**
   * Both searches send criteria as a map of strings. Keywords come back as a plain List, and
   * results as one SearchResult rather than a Page.
   */
  @o_2("/app/sucai/keywordList")
  Object listHotKeywords(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<List<HotMaterial>>> continuation);

  @o_2("/app/sucai/keywordPageList")
  Object pageSearchResults(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<SearchResult>> continuation);
}

/*
 * Retrofit calls for browsing materials by grade: the category list, today's recommendations,
 * pages by category, and adding or removing favorites.
 */
package app.api2;

import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.common.bean.material.MaterialCategory;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.common.httpclient.Page;
import com.melvatra.common.httpclient.SerialNothing;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MaterialApi {

  /**
   * Every Continuation in this interface is typed exactly, without ? super. A caller must
   * therefore supply one whose type argument is precisely the declared HttpResponse type.
   */
  @GET("/app/sucai/getCategory")
  Object getCategory(@Query("gradeId") String gradeId,
      kotlin.coroutines.Continuation<HttpResponse<List<MaterialCategory>>> continuation);

  @GET("/app/sucai/todayRecommend")
  Object listTodayRecommend(@Query("gradeId") String gradeId,
      kotlin.coroutines.Continuation<HttpResponse<List<CompositionMaterial>>> continuation);

  @POST("/app/sucai/getSucaiByCategory")
  Object pageSucaiByCategory(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<HttpResponse<Page<CompositionMaterial>>> continuation);

  /**
   * Posts to the same path as addFavorite in CompositionApi, and removeFavorite below matches that
   * interface's removeFavorite. Each pair reaches one server endpoint, so the map keys must suit
   * both callers.
   */
  @POST("/app/favorites/add")
  Object addFavorite(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<HttpResponse<SerialNothing>> continuation);

  @POST("/app/favorites/remove")
  Object removeFavorite(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<HttpResponse<SerialNothing>> continuation);
}

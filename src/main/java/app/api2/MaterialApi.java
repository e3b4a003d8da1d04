package app.api2;

import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.common.bean.material.MaterialCategory;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.common.httpclient.Page;
import com.melvatra.common.httpclient.SerialNothing;

import java.util.List;
import java.util.Map;

import jl.a_2;
import jl.f_2;
import jl.o_2;
import jl.t_2;

/**
 * These continuations are typed exactly, without "? super". A continuation declared for a
 * supertype of the response will not compile here. The favorites paths repeat those in
 * CompositionApi.
 */
public interface MaterialApi {

  @f_2("/app/sucai/getCategory")
  Object getCategory(@t_2("gradeId") String gradeId,
      gg.d_2<HttpResponse<List<MaterialCategory>>> continuation);

  @f_2("/app/sucai/todayRecommend")
  Object listTodayRecommend(@t_2("gradeId") String gradeId,
      gg.d_2<HttpResponse<List<CompositionMaterial>>> continuation);

  @o_2("/app/sucai/getSucaiByCategory")
  Object pageSucaiByCategory(@a_2 Map<String, String> data,
      gg.d_2<HttpResponse<Page<CompositionMaterial>>> continuation);

  @o_2("/app/favorites/add")
  Object addFavorite(@a_2 Map<String, String> data,
      gg.d_2<HttpResponse<SerialNothing>> continuation);

  @o_2("/app/favorites/remove")
  Object removeFavorite(@a_2 Map<String, String> data,
      gg.d_2<HttpResponse<SerialNothing>> continuation);
}

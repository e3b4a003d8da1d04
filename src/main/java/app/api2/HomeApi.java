package app.api2;

import com.melvatra.common.bean.home.HomeData;
import com.melvatra.common.httpclient.HttpResponse;

import jl.f_2;
import jl.t_2;

public interface HomeApi {

  /**
   * The scheduleId query name matches the one used by getComposition and getChildSubjectMatter.
   */
  @f_2("/app/home/getAppHome")
  Object getAppHome(@t_2("scheduleId") String scheduleId,
      gg.d_2<? super HttpResponse<HomeData>> continuation);
}

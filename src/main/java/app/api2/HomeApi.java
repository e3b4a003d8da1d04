/*
 * Fetches HomeData for a schedule id. Retrofit drops a null scheduleId from the query.
 */
package app.api2;

import com.melvatra.common.bean.home.HomeData;
import com.melvatra.common.httpclient.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeApi {

  @GET("/app/home/getAppHome")
  Object getAppHome(@Query("scheduleId") String scheduleId,
      kotlin.coroutines.Continuation<? super HttpResponse<HomeData>> continuation);
}

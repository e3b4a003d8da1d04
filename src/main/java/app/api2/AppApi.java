/*
 * Retrofit calls for app-wide data: the app configuration, the current released version and user
 * feedback. Each method has the Java shape of a Kotlin suspend function, so it returns Object and
 * delivers its HttpResponse through the Continuation.
 */
package app.api2;

import com.melvatra.common.bean.AppConfig;
import com.melvatra.common.bean.NewVersion;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.common.httpclient.SerialNothing;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AppApi {

  @GET("/app/config/getAppConfig")
  Object getAppConfig(kotlin.coroutines.Continuation<? super HttpResponse<AppConfig>> continuation);

  @GET("/app/appVersion/getCurrentVersion")
  Object getCurrentVersion(kotlin.coroutines.Continuation<? super HttpResponse<NewVersion>> continuation);

  @POST("/app/feedback/add")
  Object addFeedback(@Body Map<String, String> data, kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);
}

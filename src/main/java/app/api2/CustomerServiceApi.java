/*
 * Fetches a CustomerServiceToken by posting a string map the caller builds. The HttpResponse
 * arrives through a Kotlin coroutine Continuation.
 */
package app.api2;

import com.melvatra.common.bean.CustomerServiceToken;
import com.melvatra.common.httpclient.HttpResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CustomerServiceApi {

  @POST("/app/im/getImToken")
  Object getImToken(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<CustomerServiceToken>> continuation);
}

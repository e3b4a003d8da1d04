/*
 * Account calls under the ucenter path group, plus grade listing under app: logging in, sending a
 * digit code to a phone, logging out, fetching and updating user details, and writeOffUser.
 */
package app.api2;

import com.melvatra.common.bean.Grade;
import com.melvatra.common.bean.User;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.common.httpclient.SerialNothing;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

  /**
   * loginWithCode and login post to the same path with the same types. Which form of login takes
   * place depends only on the keys in the map the caller builds.
   */
  @POST("/ucenter/login")
  Object loginWithCode(@Body Map<String, String> data, kotlin.coroutines.Continuation<? super HttpResponse<User>> continuation);

  @POST("/ucenter/login")
  Object login(@Body Map<String, String> data, kotlin.coroutines.Continuation<? super HttpResponse<User>> continuation);

  @GET("/ucenter/logout")
  Object logout(kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);

  @GET("/ucenter/sendDigitCode")
  Object sendDigitCode(@Query("phone") String phone, kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);

  @GET("/app/grade/list")
  Object listGrades(kotlin.coroutines.Continuation<? super HttpResponse<List<Grade>>> continuation);

  @GET("/ucenter/api/user/detail")
  Object getUserDetail(kotlin.coroutines.Continuation<? super HttpResponse<User>> continuation);

  @POST("/ucenter/api/user/updateBaseInfo")
  Object updateBaseInfo(@Body Map<String, String> data, kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);

  /**
   * writeOffUser and logout are GET requests with no arguments besides the Continuation, so
   * nothing in the request line or body names the user. Both resolve to SerialNothing.
   */
  @GET("/ucenter/api/user/writeOffUser")
  Object writeOffUser(kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);
}

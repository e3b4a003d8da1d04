/*
 * Retrofit calls for popups: fetching the DialogConfig set up for a page, and posting a popup
 * record for the user.
 */
package app.api2;

import com.melvatra.common.bean.dialog.DialogConfig;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.common.httpclient.SerialNothing;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DialogApi {

  /**
   * pageId is a primitive int, so it is always sent. Unlike a String query, it cannot be left out
   * by passing null.
   */
  @GET("/app/popup/listByPageId")
  Object listDialogConfigByPageId(@Query("pageId") int pageId,
      kotlin.coroutines.Continuation<? super HttpResponse<DialogConfig>> continuation);

  @POST("/app/popup/addUserPopup")
  Object addUserPopup(@Body Map<String, String> data,
      kotlin.coroutines.Continuation<? super HttpResponse<SerialNothing>> continuation);
}

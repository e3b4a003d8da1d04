/*
 * Fetches one Order's details by id, under the ucenter path group rather than the app group that
 * most calls use.
 */
package app.api2;

import com.melvatra.common.bean.Order;
import com.melvatra.common.httpclient.HttpResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderApi {
  @GET("/ucenter/api/order/orderDetail")
  Object getOrderDetail(@Query("orderId") String orderId,
      kotlin.coroutines.Continuation<? super HttpResponse<Order>> continuation);
}

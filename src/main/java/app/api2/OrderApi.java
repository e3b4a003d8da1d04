package app.api2;

import com.melvatra.common.bean.Order;
import com.melvatra.common.httpclient.HttpResponse;

import jl.f_2;
import jl.t_2;

public interface OrderApi {
  /**
   * This path sits under /ucenter/api, like the user calls, rather than under /app.
   */
  @f_2("/ucenter/api/order/orderDetail")
  Object getOrderDetail(@t_2("orderId") String orderId,
      gg.d_2<? super HttpResponse<Order>> continuation);
}

package app.api2;

import com.melvatra.common.bean.CustomerServiceToken;
import com.melvatra.common.httpclient.HttpResponse;

import java.util.Map;

import jl.a_2;
import jl.o_2;

public interface CustomerServiceApi {

  /**
   * Token request parameters travel in a map of strings. The reply is typed CustomerServiceToken.
   */
  @o_2("/app/im/getImToken")
  Object getImToken(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<CustomerServiceToken>> continuation);
}

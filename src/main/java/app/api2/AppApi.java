package app.api2;

import com.melvatra.common.bean.AppConfig;
import com.melvatra.common.bean.NewVersion;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.common.httpclient.SerialNothing;

import java.util.Map;

import jl.a_2;
import jl.f_2;
import jl.o_2;

/**
 * Config and version calls take no arguments. Feedback fields travel in a map of strings.
 */
public interface AppApi {

  @f_2("/app/config/getAppConfig")
  Object getAppConfig(gg.d_2<? super HttpResponse<AppConfig>> continuation);

  @f_2("/app/appVersion/getCurrentVersion")
  Object getCurrentVersion(gg.d_2<? super HttpResponse<NewVersion>> continuation);

  /**
   * Only the HttpResponse wrapper is typed here, with SerialNothing as its payload.
   */
  @o_2("/app/feedback/add")
  Object addFeedback(@a_2 Map<String, String> data, gg.d_2<? super HttpResponse<SerialNothing>> continuation);
}

package app.api2;

import com.melvatra.common.bean.dialog.DialogConfig;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.common.httpclient.SerialNothing;

import java.util.Map;

import jl.a_2;
import jl.f_2;
import jl.o_2;
import jl.t_2;

public interface DialogApi {

  /**
   * pageId is an int, while every other id in these interfaces is a String. The reply is one
   * DialogConfig, not a list.
   */
  @f_2("/app/popup/listByPageId")
  Object listDialogConfigByPageId(@t_2("pageId") int pageId,
      gg.d_2<? super HttpResponse<DialogConfig>> continuation);

  @o_2("/app/popup/addUserPopup")
  Object addUserPopup(@a_2 Map<String, String> data,
      gg.d_2<? super HttpResponse<SerialNothing>> continuation);
}

package app.api2;

import com.melvatra.common.bean.UploadedFile;
import com.melvatra.common.httpclient.HttpResponse;

import jl.l_2;
import jl.o_2;
import jl.q_2;

import zh.v_2;

public interface FileUploadApi {
  /**
   * The only request argument is one v_2.b_2 value. There is no data map alongside it.
   */
  @l_2
  @o_2("/app/file/upload")
  Object uploadFile(@q_2 v_2.b_2 file, gg.d_2<? super HttpResponse<UploadedFile>> continuation);
}

package app.api2;

import com.melvatra.common.bean.UploadedFile;
import com.melvatra.common.httpclient.HttpResponse;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;

public interface FileUploadApi {
  /**
   * The only request argument is one MultipartBody.Part value. There is no data map alongside it.
   */
  @Multipart
  @POST("/app/file/upload")
  Object uploadFile(@Part MultipartBody.Part file, kotlin.coroutines.Continuation<? super HttpResponse<UploadedFile>> continuation);
}

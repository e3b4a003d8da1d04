package app.api2;

import com.melvatra.common.bean.Grade;
import com.melvatra.common.bean.User;
import com.melvatra.common.httpclient.HttpResponse;
import com.melvatra.common.httpclient.SerialNothing;

import java.util.List;
import java.util.Map;

import jl.a_2;
import jl.f_2;
import jl.o_2;
import jl.t_2;

public interface UserApi {

  /**
   * This posts to the same /ucenter/login path as login below. Only the map contents tell the two
   * requests apart.
   */
  @o_2("/ucenter/login")
  Object loginWithCode(@a_2 Map<String, String> data, gg.d_2<? super HttpResponse<User>> continuation);

  @o_2("/ucenter/login")
  Object login(@a_2 Map<String, String> data, gg.d_2<? super HttpResponse<User>> continuation);

  @f_2("/ucenter/logout")
  Object logout(gg.d_2<? super HttpResponse<SerialNothing>> continuation);

  /**
   * The phone number is passed as text in a query value.
   */
  @f_2("/ucenter/sendDigitCode")
  Object sendDigitCode(@t_2("phone") String phone, gg.d_2<? super HttpResponse<SerialNothing>> continuation);

  @f_2("/app/grade/list")
  Object listGrades(gg.d_2<? super HttpResponse<List<Grade>>> continuation);

  @f_2("/ucenter/api/user/detail")
  Object getUserDetail(gg.d_2<? super HttpResponse<User>> continuation);

  @o_2("/ucenter/api/user/updateBaseInfo")
  Object updateBaseInfo(@a_2 Map<String, String> data, gg.d_2<? super HttpResponse<SerialNothing>> continuation);

  /**
   * Like logout, this takes no arguments beyond the continuation and replies with SerialNothing.
   */
  @f_2("/ucenter/api/user/writeOffUser")
  Object writeOffUser(gg.d_2<? super HttpResponse<SerialNothing>> continuation);
}

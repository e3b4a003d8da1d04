/*
 * Logs in with a phone number and code, sending loginType "1", and emits one ApiResult. It is
 * Success only when PayUtils accepts the response and a user is present; otherwise it is an Error
 * with the server message.
 */
package app.login.coroutines

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.User
import app.pay.util.PayUtils
import logging.LogUtil
import viewmodel.ApiResult

/**
 * 使用手机号和验证码登录。
 * 向 scope 发出 [ApiResult]，包含登录结果。
 */
internal suspend fun LoginViewModel.loginByPhone(
    phone: String,
    code: String,
    scope: LiveDataScope<ApiResult<User>>,
) {
    try {
        val response =
            LoginViewModel.getApiService(this).loginWithCode(
                mapOf("phone" to phone, "code" to code, "loginType" to "1")
            )
        val updateLoginResult: ApiResult<User> =
            if (PayUtils.isSuccess(response)) {
                val user: User? = response.data
                if (user != null) {
                    ApiResult.Success(user)
                } else {
                    // A successful response without a user still counts as a failure.
                    ApiResult.Error(response.msg)
                }
            } else {
                ApiResult.Error(response.msg)
            }

        scope.emit(updateLoginResult)
    } catch (e: Exception) {
        // Any thrown exception is logged and becomes a fixed network-error message instead of the
        // server text.
        LogUtil.e("LoginViewModel", throwable = e)

        scope.emit(ApiResult.Error("网络链接异常，请稍后再试"))
    }
}

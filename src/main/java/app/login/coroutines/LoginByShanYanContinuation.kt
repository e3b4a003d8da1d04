/*
 * Logs in with a token, sent with shanyanAppId and loginType "2" through login() rather than
 * loginWithCode(). It emits exactly one ApiResult whatever the outcome.
 */
package app.login.coroutines

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.User
import app.pay.util.PayUtils
import logging.LogUtil
import viewmodel.ApiResult

/**
 * 使用闪验 token 登录。
 * 向 scope 发出 [ApiResult]，包含登录结果。
 */
internal suspend fun LoginViewModel.loginByShanYan(
    token: String,
    scope: LiveDataScope<ApiResult<User>>,
) {
    try {
        val response =
            LoginViewModel.getApiService(this).login(
                mapOf(
                    "token" to token,
                    "shanyanAppId" to "YOUR_SHANYAN_APP_ID",
                    "loginType" to "2",
                )
            )

        val updateLoginResult: ApiResult<User> =
            if (PayUtils.isSuccess(response)) {
                val user: User? = response.data
                if (user != null) {
                    ApiResult.Success(user)
                } else {
                    // A success status with null data is reported as an Error holding the server
                    // message.
                    ApiResult.Error(response.msg)
                }
            } else {
                ApiResult.Error(response.msg)
            }

        scope.emit(updateLoginResult)
    } catch (e: Exception) {
        // Exceptions from the request or from building the result are logged and mapped to a fixed
        // network-error message, so the response text is not used.
        LogUtil.e("LoginViewModel", throwable = e)

        scope.emit(ApiResult.Error("网络链接异常，请稍后再试"))
    }
}

/*
 * Requests an SMS code for the phone number and emits Success(Unit) when PayUtils accepts the
 * response, otherwise an Error with the server message.
 */
package app.login.coroutines

import androidx.lifecycle.LiveDataScope
import app.pay.util.PayUtils
import logging.LogUtil
import viewmodel.ApiResult

/**
 * 发送短信验证码。
 * 向 scope 发出 [ApiResult]，包含发送结果。
 */
internal suspend fun LoginViewModel.sendSmsCode(
    phone: String,
    scope: LiveDataScope<ApiResult<Unit>>,
) {
    try {
        val response = LoginViewModel.getApiService(this).sendDigitCode(phone)
        val sendSmsCodeResult: ApiResult<Unit> =
            if (PayUtils.isSuccess(response)) {
                ApiResult.Success(Unit)
            } else {
                ApiResult.Error(response.msg)
            }

        scope.emit(sendSmsCodeResult)
    } catch (e: Exception) {
        // Failures thrown by the call are logged and emitted as a fixed network-error message.
        LogUtil.e("LoginViewModel", throwable = e)

        scope.emit(ApiResult.Error("网络链接异常，请稍后再试"))
    }
}

/*
 * Calls the user service to delete the account and emits one ApiResult into the given LiveData
 * scope.
 */
package app.settings

import androidx.lifecycle.LiveDataScope
import app.log.LogUtil
import app.pay.util.PayUtils
import viewmodel.ApiResult

suspend fun removeAccountRequest(
    viewModel: UserViewModel,
    liveData: LiveDataScope<ApiResult<Any?>>
) {
    try {
        val response = viewModel.userService.value.writeOffUser()
        liveData.emit(if (PayUtils.isSuccess(response)) ApiResult.Success(response.data) else ApiResult.Error(
            response.msg
        ))
    } catch (e: Exception) {
        LogUtil.e("SettingViewModel", throwable = e)
        // Any thrown exception is logged and mapped to a fixed network error message.
        liveData.emit(ApiResult.Error("网络链接异常，请稍后再试"))
    }
}

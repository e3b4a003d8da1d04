package com.melvatra.ireading.feature.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api.ApiClient
import app.api2.UserApi
import app.log.LogUtil
import app.pay.util.PayUtils
import viewmodel.ApiResult

/** View model of the account settings: writing the account off. */
class SettingViewModel : ViewModel() {

    val userService: Lazy<UserApi> = lazy {
        ApiClient.getInstance().create(UserApi::class.java)
    }

    /** Writes the account off (GET /ucenter/api/user/writeOffUser); one result. */
    fun removeAccount(): LiveData<ApiResult<Any?>> = liveData {
        // One result: the response data on success, the server message otherwise, or a fixed
        // network message on any exception (as app/settings/RemoveAccountRequest.kt).
        try {
            val response = userService.value.writeOffUser()
            emit(if (PayUtils.isSuccess(response)) ApiResult.Success(response.data) else ApiResult.Error(response.msg))
        } catch (e: Exception) {
            LogUtil.e("SettingViewModel", throwable = e)
            emit(ApiResult.Error("网络链接异常，请稍后再试"))
        }
    }
}

package com.melvatra.ireading.feature.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api.ApiClient
import app.api2.UserApi
import app.settings.removeAccountRequest
import viewmodel.ApiResult

/** View model of the account settings: writing the account off. */
class SettingViewModel : ViewModel() {

    val userService: Lazy<UserApi> = lazy {
        ApiClient.getInstance().create(UserApi::class.java)
    }

    /** Writes the account off (GET /ucenter/api/user/writeOffUser); one result. */
    fun removeAccount(): LiveData<ApiResult<String?>> = liveData {
        removeAccountRequest(this@SettingViewModel, this)
    }
}

package app.login.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.melvatra.common.bean.User
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loginui.LoginEvent
import viewmodel.ApiResult

/** Sends the SMS code (GET /ucenter/sendDigitCode); the reply arrives once. */
fun LoginViewModel.requestSmsCode(phone: String): LiveData<ApiResult<Unit>> = liveData {
    sendSmsCode(phone, this)
}

/** Logs in with phone and SMS code (POST /ucenter/login). */
fun LoginViewModel.loginRequest(phone: String, code: String): Flow<ApiResult<User>> = liveData<ApiResult<User>> {
    loginByPhone(phone, code, this)
}.asFlow()

/**
 * Runs a login screen event. Outcomes to tell the user are posted to toast; a login waits
 * at least 1 s so its progress is seen.
 */
operator fun LoginViewModel.invoke(event: LoginEvent) {
    when (event) {
        is LoginEvent.OnSmsPhoneReSendClick -> viewModelScope.launch {
            val result = requestSmsCode(event.phone).asFlow().first()
            toast.value = if (result is ApiResult.Error) result.message else "验证码发送成功"
        }

        is LoginEvent.OnPhoneNumCodeSubmit -> viewModelScope.launch {
            event.onProcessDialog(true)
            val minDelay = async { bindingDelegateMinProgressDelay() }
            val result = loginRequest(event.phone, event.code).first()
            minDelay.await()
            event.onProcessDialog(false)
            if (result is ApiResult.Success) {
                event.onLoginSuccess(result.data)
            } else if (result is ApiResult.Error) {
                toast.value = result.message
            }
        }
    }
}

package app.login.coroutines

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loginui.LoginEvent
import viewmodel.ApiResult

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
                event.onLoginSuccess(result.data!!)
            } else if (result is ApiResult.Error) {
                toast.value = result.message
            }
        }
    }
}

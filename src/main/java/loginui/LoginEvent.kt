package loginui

import com.melvatra.common.bean.User

/** What the login screens ask of LoginViewModel (viewModel.invoke(event)). */
sealed class LoginEvent {
    /** Send the SMS code to phone again. */
    data class OnSmsPhoneReSendClick(val phone: String) : LoginEvent()

    /** Log in with phone and code; onProcessDialog(true/false) brackets the request. */
    class OnPhoneNumCodeSubmit(
        val phone: String,
        val code: String,
        val onLoginSuccess: (User) -> Unit,
        val onProcessDialog: (Boolean) -> Unit
    ) : LoginEvent()
}

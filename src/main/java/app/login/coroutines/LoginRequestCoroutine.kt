/*
 * Sends the fragment's phone number and the given code to its view model's login flow and suspends
 * until the first emitted result.
 */
package app.login.coroutines

import com.melvatra.ireading.feature.login.PhoneLoginCodeFragment
import kotlinx.coroutines.flow.first

/**
 * 用手机号和验证码发起登录请求，返回请求结果
 */
suspend fun createLoginRequest(phoneFragment: PhoneLoginCodeFragment, code: String) = run {
    val handleRequest = phoneFragment.viewModel
    val phoneNumber = phoneFragment.phoneNumber
    val verifyCode = code
    handleRequest.loginRequest(phoneNumber, verifyCode).first()
}

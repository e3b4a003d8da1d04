/*
 * Logs in with a minimum loading time: a 1-second delay and the login request run concurrently as
 * children of the caller's scope, and the result is handled after both finish.
 */
package app.login.coroutines

import com.melvatra.ireading.feature.login.PhoneLoginCodeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.util.ViewUtils
import viewmodel.ApiResult
import com.melvatra.common.bean.User

/**
 * 登录协程：同时开始最短进度等待和登录请求，等两者结束后处理登录结果
 */
suspend fun CoroutineScope.loginCoroutine(phoneFragment: PhoneLoginCodeFragment, verifyCode: String) {
    val insideMinProgressDelayCoroutine = async {
        bindingDelegateMinProgressDelay()
    }
    val insideLoginCoroutineRequest = async {
        createLoginRequest(phoneFragment, verifyCode)
    }
    // Because the delay is awaited first, a request done in 200 ms still resolves after about 1 s.
    insideMinProgressDelayCoroutine.join()
    val result = insideLoginCoroutineRequest.await()
    if (result is ApiResult.Success<*>) {
        phoneFragment.onLoginSuccess(result.data!! as User)
        ViewUtils.hideKeyboard(phoneFragment.verificationCode)
    } else if (result is ApiResult.Error) {
        phoneFragment.showToast(0, result.message)
    }
}

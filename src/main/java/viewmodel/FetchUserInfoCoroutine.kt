/*
 * Fetches the current user's details and emits them into a LiveData scope, or emits null after
 * logging the failure.
 */
package viewmodel

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.User
import com.melvatra.common.util.LogUtil

class FetchUserInfoCoroutine(
    private val viewModel: UserViewModel
) {
    suspend operator fun invoke(scope: LiveDataScope<User?>) {
        try {
            val response = viewModel.userService.getUserDetail()
            scope.emit(response.data)
        } catch (e: Exception) {
            // Any exception becomes a null emission, so observers see a value rather than an
            // error.
            LogUtil.e("f", exception = e)
            scope.emit(null)
        }
    }
}

/*
 * Waits for the activity to be resumed and, only if a user is logged in, fetches fresh user info
 * through pageViewModel and stores it in UserManager2. A failed fetch is logged and leaves the
 * stored user unchanged.
 */
package app.home

import androidx.lifecycle.whenResumed
import com.melvatra.common.bean.User
import com.melvatra.ireading.feature.home.HomeActivity
import app.log.LogUtil
import app.user.UserManager2

class UpdateUserInfoOnResumed(private val activity: HomeActivity) {

    suspend operator fun invoke() {
        activity.whenResumed {
            // 调接口获取最新用户信息
            if (UserManager2.getInstance().isLoggedIn()) {
                val userResult = activity.pageViewModel.fetchUserInfo()
                userResult.onFailure {
                    LogUtil.e("HomeActivity", "fetchUserInfo failed: $it")
                }
                // Returning early on failure means getOrThrow below cannot throw.
                userResult.getOrNull() ?: return@whenResumed
                val user: User = userResult.getOrThrow()
                UserManager2.getInstance().user = user
            }
        }
    }
}

/*
 * A ViewModel that loads the signed-in user's details from a lazily created API service. It
 * returns them as a Result with a nullable user, as a Result with a non-null user, or as LiveData.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api.ApiClient
import app.api2.UserApi
import app.pay.util.PayUtils
import com.melvatra.common.bean.User
import java.util.concurrent.CancellationException

class UserViewModel : ViewModel() {
    private companion object

    /**
     * The service is created on first use and is also used by FetchUserInfoCoroutine.
     */
    val userService by lazy {
        ApiClient.getInstance().create(UserApi::class.java)
    }

    suspend fun fetchUserInfoSuspend(): Result<User?> {
        val response = try {
            Result.success(userService.getUserDetail())
        } catch (e: CancellationException) {
            // Kotlin's CancellationException is this same class, so coroutine cancellation
            // propagates instead of becoming a failed Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // Inside mapCatching, an exception from unwrapResponse or a failed cast turns into a
        // failure rather than being thrown.
        return response.mapCatching { PayUtils.unwrapResponse(it) as User? }
    }

    /** The signed-in user's details; a missing user counts as a failure. */
    suspend fun fetchUserInfo(): Result<User> = fetchUserInfoSuspend().mapCatching { it as User }

    /** The signed-in user's details; null when the request fails. */
    fun fetchUserInfoLiveData(): LiveData<User?> = liveData { FetchUserInfoCoroutine(this@UserViewModel)(this) }
}

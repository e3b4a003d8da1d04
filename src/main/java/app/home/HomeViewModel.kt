/*
 * Gives the home screen its network calls. fetchAppConfig is a suspend function that returns a
 * Result, while the other three return LiveData made with the liveData builder, each handing off
 * to a private inner callable class that emits one value and turns any exception into a fallback
 * value. The three API proxies are created from the shared ApiClient instance the first time they
 * are used. Every call to a LiveData method builds a new LiveData, and its request runs once an
 * observer becomes active.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api2.AppApi
import app.api2.HomeApi
import app.api2.UserApi
import com.melvatra.common.bean.AppConfig
import app.log.LogUtil
import app.pay.util.PayUtils
import viewmodel.ApiResult
import app.api.ApiClient
import java.util.concurrent.CancellationException

class HomeViewModel : ViewModel() {

    private val appApi by lazy {
        ApiClient.getInstance().create(AppApi::class.java)
    }

    private val userApi by lazy {
        ApiClient.getInstance().create(UserApi::class.java)
    }

    private val homeApi by lazy {
        ApiClient.getInstance().create(HomeApi::class.java)
    }

    private val mutableLiveData = MutableLiveData<Any?>()

    suspend fun fetchAppConfig(): Result<AppConfig> {
        // A failed request returns a failure Result; a cancellation is rethrown so the coroutine
        // stops instead of reporting a failure.
        val response = try {
            appApi.getAppConfig()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
        // runCatching also turns an exception from unwrapping, or from the cast to AppConfig, into
        // a failure.
        return runCatching { PayUtils.unwrapResponse(response) as AppConfig }
    }

    private inner class FetchHomeData(private val categoryId: Int) {
        suspend operator fun invoke(
            collector: LiveDataScope<Any?>
        ) = try {
            val result = homeApi.getAppHome(categoryId.toString())
            collector.emit(result.data)
        } catch (e: Exception) {
            LogUtil.e("p", "fetchHomeData", e)
            collector.emit(null)
        }
    }

    fun fetchHomeData(categoryId: Int): LiveData<Any?> = liveData {
        FetchHomeData(categoryId)(this)
    }

    private inner class FetchNewVersion {
        suspend operator fun invoke(
            collector: LiveDataScope<ApiResult<Any?>>
        ) = try {
            val result = appApi.getCurrentVersion()
            // A response that PayUtils counts as successful becomes Success carrying its data;
            // anything else becomes Error carrying the server's msg.
            val apiResult = if (PayUtils.isSuccess(result)) {
                ApiResult.Success(result.data)
            } else {
                ApiResult.Error(result.msg)
            }
            collector.emit(apiResult)
        } catch (e: Exception) {
            // Exceptions from the call get a fixed message string instead of the server's msg.
            val apiResult = ApiResult.Error("网络链接异常，请稍后再试")
            collector.emit(apiResult)
        }
    }

    fun fetchNewVersion(): LiveData<ApiResult<Any?>> = liveData {
        FetchNewVersion()(this)
    }

    private inner class Logout {
        suspend operator fun invoke(
            collector: LiveDataScope<Boolean>
        ) = try {
            val result = userApi.logout()
            // Emits true only when PayUtils counts the response as successful; a thrown exception
            // emits false below.
            val success = PayUtils.isSuccess(result)
            collector.emit(success)
        } catch (e: Exception) {
            val success = false
            collector.emit(success)
        }
    }

    fun logout(): LiveData<Boolean> = liveData { Logout()(this) }

    companion object
}

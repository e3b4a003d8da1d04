/*
 * Emits the grade list fetched through the API service, or an empty list when the payload has
 * another type or the call fails.
 */
package app.login.coroutines

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.cancellation.CancellationException
import com.melvatra.common.bean.Grade
import logging.LogUtil

/**
 * 获取年级列表。
 */
internal suspend fun LoginViewModel.fetchGradeList(scope: LiveDataScope<List<Grade>>) {
    try {
        val response = LoginViewModel.getApiService(this).listGrades()
        scope.emit((response.data as? List<Grade>) ?: emptyList())
    } catch (e: CancellationException) {
        // Rethrown so cancellation ends the coroutine instead of emitting.
        throw e
    } catch (e: Exception) {
        LogUtil.e("LoginViewModel", throwable = e)
        scope.emit(emptyList())
    }
}

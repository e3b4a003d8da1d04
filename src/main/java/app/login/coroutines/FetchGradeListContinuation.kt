package app.login.coroutines

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.Grade

/**
 * 获取年级列表。
 */
internal suspend fun LoginViewModel.fetchGradeList(scope: LiveDataScope<List<Grade>>) {
    try {
        val response = LoginViewModel.getApiService(this).listGrades()
        // Missing or non-list data emits an empty list rather than failing.
        scope.emit((response.data as? List<Grade>) ?: emptyList())
    } catch (e: Exception) {
        scope.emit(emptyList())
    }
}

package app.login.coroutines

import androidx.lifecycle.LiveDataScope

/**
 * 获取年级列表。
 */
internal suspend fun LoginViewModel.fetchGradeList(scope: LiveDataScope<List<GradeItem>>) {
    try {
        val response = apiService.listGrades()
        // Missing or non-list data emits an empty list rather than failing.
        scope.emit((response.data as? List<GradeItem>) ?: emptyList())
    } catch (e: Exception) {
        scope.emit(emptyList())
    }
}

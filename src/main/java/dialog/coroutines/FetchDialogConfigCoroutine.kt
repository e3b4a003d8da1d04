package dialog.coroutines

import androidx.lifecycle.LiveDataScope
import app.log.LogUtil

// Emits the dialog config, or null when the request fails
suspend fun PopupViewModel.fetchDialogConfigCoroutine(scope: LiveDataScope<Any?>, id: Int) {
        try {
            val response = dialogApi.value.listDialogConfigByPageId(id)
            scope.emit(response.data)
        } catch (e: Exception) {
            LogUtil.e(PopupViewModel.TAG, "fetchDialog", e)
            scope.emit(null)
        }
    }

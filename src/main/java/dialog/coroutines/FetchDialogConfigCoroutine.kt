package dialog.coroutines

import androidx.lifecycle.LiveDataScope
import app.util.LogUtil
import com.melvatra.ireading.feature.dialog.DialogViewModel

// Emits the dialog config, or null when the request fails
suspend fun DialogViewModel.fetchDialogConfigCoroutine(scope: LiveDataScope<Any?>, id: Int) {
        try {
            val response = dialogApi.value.listDialogConfigByPageId(id)
            scope.emit(response.data)
        } catch (e: Exception) {
            LogUtil.logError(DialogViewModel.TAG, "fetchDialog", e)
            scope.emit(null)
        }
    }

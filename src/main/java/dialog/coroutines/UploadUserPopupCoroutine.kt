package dialog.coroutines

import androidx.lifecycle.LiveDataScope
import app.pay.util.PayUtils
import app.util.LogUtil
import com.melvatra.ireading.feature.dialog.DialogViewModel

// Emits whether the upload succeeded, or false when the request fails
suspend fun DialogViewModel.uploadUserPopupCoroutine(scope: LiveDataScope<Boolean>, popupId: String) {
        try {
            val response = dialogApi.value.addUserPopup(mapOf("popupId" to popupId))
            scope.emit(PayUtils.isSuccess(response))
        } catch (e: Exception) {
            LogUtil.logError(DialogViewModel.TAG, throwable = e)
            scope.emit(false)
        }
    }

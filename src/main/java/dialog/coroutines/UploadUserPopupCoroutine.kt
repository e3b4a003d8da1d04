package dialog.coroutines

import androidx.lifecycle.LiveDataScope
import app.pay.util.PayUtils
import app.log.LogUtil

// Emits whether the upload succeeded, or false when the request fails
suspend fun PopupViewModel.uploadUserPopupCoroutine(scope: LiveDataScope<Boolean>, popupId: String) {
        try {
            val response = dialogApi.value.addUserPopup(mapOf("popupId" to popupId))
            scope.emit(PayUtils.isSuccess(response))
        } catch (e: Exception) {
            LogUtil.e(PopupViewModel.TAG, throwable = e)
            scope.emit(false)
        }
    }

package com.melvatra.ireading.feature.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api.ApiClient
import app.api2.DialogApi
import app.log.LogUtil
import app.pay.util.PayUtils

/** The server's popups: those configured for a page, and the report that one was shown. */
class DialogViewModel : ViewModel() {

    val dialogApi: Lazy<DialogApi> = lazy {
        ApiClient.getInstance().create(DialogApi::class.java)
    }

    /** The DialogConfig of page pageId (GET /app/popup/listByPageId), null when the request fails. */
    fun fetchDialogConfig(pageId: Int): LiveData<Any?> = liveData {
        try {
            emit(dialogApi.value.listDialogConfigByPageId(pageId).data)
        } catch (e: Exception) {
            LogUtil.e(TAG, "fetchDialog", e)
            emit(null)
        }
    }

    /** Reports popup popupId as shown (POST /app/popup/addUserPopup); true when accepted. */
    fun uploadUserPopup(popupId: String): LiveData<Boolean> = liveData {
        try {
            emit(PayUtils.isSuccess(dialogApi.value.addUserPopup(mapOf("popupId" to popupId))))
        } catch (e: Exception) {
            LogUtil.e(TAG, throwable = e)
            emit(false)
        }
    }

    companion object {
        const val TAG = "DialogViewModel"
    }
}

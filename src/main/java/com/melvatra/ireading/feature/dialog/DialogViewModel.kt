// View model of the popups the server configures: the popup config of a page, and the report that
// the user was shown a popup.
package com.melvatra.ireading.feature.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api.ApiClient
import app.api2.DialogApi
import dialog.coroutines.fetchDialogConfigCoroutine
import dialog.coroutines.uploadUserPopupCoroutine

class DialogViewModel : ViewModel() {

    /** Created on first use, not when the view model is built. */
    val dialogApi: Lazy<DialogApi> = lazy { ApiClient.Instances.getInstance().create(DialogApi::class.java) }

    /** The popup config of page [pageId]; null when the request fails. */
    fun getDialogConfig(pageId: Int): LiveData<Any?> = liveData { fetchDialogConfigCoroutine(this, pageId) }

    /** Reports that popup [popupId] was shown; true when the server took the report. */
    fun getDialogData(popupId: String): LiveData<Boolean> = liveData { uploadUserPopupCoroutine(this, popupId) }

    companion object {
        const val TAG = "DialogViewModel"
    }
}

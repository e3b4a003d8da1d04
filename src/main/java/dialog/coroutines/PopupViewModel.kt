package dialog.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api.ApiClient
import app.api2.DialogApi

/**
 * View model of the server popups: fetches the popup config of a page and tells the server a popup
 * was shown to the user.
 */
class PopupViewModel : ViewModel() {
    val dialogApi: Lazy<DialogApi> = lazy { ApiClient.getInstance().create(DialogApi::class.java) }

    /** The popup config of the page (null when the request fails). */
    fun getDialogConfig(pageId: Int): LiveData<Any?> = liveData { fetchDialogConfigCoroutine(this, pageId) }

    /** Records the popup as shown; emits whether the server took it. */
    fun getPopupLiveData(popupId: String): LiveData<Boolean> = liveData { uploadUserPopupCoroutine(this, popupId) }

    companion object {
        const val TAG = "PopupViewModel"
    }
}

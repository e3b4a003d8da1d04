/*
 * Builds a LiveData that requests the IM token when observed and emits its data, or null after
 * logging any exception.
 */
package app.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.log.LogUtil

fun SupportViewModel.fetchIMToken(): LiveData<Any?> = liveData<Any?> {
    try {
        val params = mapOf("appType" to "6", "clientId" to "5")
        emit(customerServiceApi.getImToken(params).data)
    } catch (e: Exception) {
        LogUtil.e("CustomerViewModel", throwable = e)
        emit(null)
    }
}

/*
 * Sends only the non-null profile fields to updateBaseInfo and emits true when PayUtils accepts
 * the response, or false otherwise or on any exception.
 */
package app.login.coroutines

import androidx.lifecycle.LiveDataScope
import app.pay.util.PayUtils
import logging.LogUtil

/**
 * 更新用户基础信息（昵称、年级、头像）。
 */
internal suspend fun LoginViewModel.updateUserBaseInfo(
    nick: String?,
    gradeId: Int?,
    headPic: String?,
    scope: LiveDataScope<Boolean>,
) {
    try {
        // Null arguments are omitted, so all-null sends an empty map, and gradeId 5 becomes "5".
        val params = mutableMapOf<String, String>().apply {
            nick?.let { put("nick", it) }
            gradeId?.let { put("gradeId", it.toString()) }
            headPic?.let { put("headPic", it) }
        }

        val response = LoginViewModel.getApiService(this).updateBaseInfo(params)
        val baseInfo = PayUtils.isSuccess(response)
        scope.emit(baseInfo)
    } catch (e: Exception) {
        LogUtil.e("LoginViewModel", throwable = e)

        scope.emit(false)
    }
}

/*
 * Emits the hot keyword list for a keyword, material type and page, sending every argument as a
 * string query value.
 */
package app.search.ui

import androidx.lifecycle.LiveDataScope
import logging.LogUtil

suspend fun LiveDataScope<List<*>>.getKeywordListSuspend(keyword: String, sucaiType: Int, pageNo: Int, pageSize: Int, viewModel: SearchViewModel){
    try {
        emit(
            viewModel.apiService.listHotKeywords(
                mapOf(
                    "keyword" to keyword,
                    "sucaiType" to sucaiType.toString(),
                    "pageNo" to pageNo.toString(),
                    "pageSize" to pageSize.toString()
                )
            ).data ?: emptyList<Any>()
        )
    } catch (e: Exception) {
        // A failed request is logged and replaced by an empty list, so observers still receive a
        // value.
        LogUtil.e("SearchViewModel", throwable = e)
        emit(emptyList<Any>())
    }
}

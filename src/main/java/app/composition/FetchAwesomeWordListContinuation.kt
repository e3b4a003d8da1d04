/*
 * Loads the nice-word list for the given type and emits its data. On any exception it logs and
 * emits null.
 */
package app.composition

import androidx.lifecycle.LiveDataScope
import com.melvatra.common.bean.composition.NiceWord
import logging.LogUtil

// 获取好词列表
suspend fun LiveDataScope<List<NiceWord>?>.fetchAwesomeWordList(viewModel: CompositionViewModel, type: String) {
    try {
        val response = viewModel.apiService.listNiceWords(type)
        emit(response.data)
    } catch (e: Exception) {
        LogUtil.e("CompositionViewModel", throwable = e)
        emit(null)
    }
}

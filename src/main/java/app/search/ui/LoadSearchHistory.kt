/*
 * Reads the stored search history JSON from the settings store and assigns the decoded strings to
 * the fragment.
 */
package app.search.ui

import app.ui.JsonHolder
import logging.LogUtil
import app.prefkeys.historyKey
import app.prefs2.getPreference
import app.prefs2.settingPrefs
import com.melvatra.ireading.feature.search.SearchFragment
import kotlinx.serialization.decodeFromString

suspend fun loadSearchHistory(fragment: SearchFragment) {
    // With no attached context, the history is simply reset to empty.
    val context = fragment.context ?: return run {
        fragment.searchHistory = arrayListOf()
    }
    val default = arrayListOf<String>()
    var history = default
    val json = getPreference(historyKey, context.settingPrefs) ?: ""
    // Missing, blank or undecodable JSON leaves the empty list in place, and decode errors are
    // only logged.
    if (json.isNotBlank()) {
        try {
            history = JsonHolder.json.decodeFromString(json)
        } catch (e: Exception) {
            LogUtil.e("Json", e.stackTraceToString())
        }
    }
    fragment.searchHistory = history
}

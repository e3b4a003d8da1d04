/*
 * Encodes the fragment's search history as JSON and writes it under the history key in the
 * settings store.
 */
package app.search.ui

import androidx.datastore.preferences.core.edit
import app.ui.JsonHolder
import logging.LogUtil
import app.prefkeys.historyKey
import app.prefs2.settingPrefs
import com.melvatra.ireading.feature.search.SearchFragment
import kotlinx.serialization.encodeToString

suspend fun saveSearchHistory(fragment: SearchFragment) {
    // Returns without saving when the fragment has no context.
    val context = fragment.context ?: return
    val history = fragment.searchHistory
    val pref = context.settingPrefs
    pref.edit { preferences ->
        val json = try {
            JsonHolder.json.encodeToString(history)
        } catch (e: Exception) {
            LogUtil.e("Json", e.stackTraceToString())
            null
        } ?: ""
        preferences[historyKey] = json
    }
}

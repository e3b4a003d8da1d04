package app.search.ui

import androidx.datastore.preferences.core.edit
import app.prefs2.settingPrefs
import app.prefkeys.historyKey
import app.ui.JsonHolder
import com.melvatra.ireading.feature.search.SearchFragment
import kotlinx.serialization.encodeToString
import logging.LogUtil

suspend fun SearchFragment.clearSearchHistorySuspend() {
    // Without a context, nothing is cleared.
    val context = context ?: return
    // This list stays empty, so encoding it replaces any history stored under historyKey.
    val searchHistory = ArrayList<String>()
    context.settingPrefs.edit { prefs ->
        // An empty history is stored as its JSON form, falling back to "" if encoding fails
        val json = try {
            JsonHolder.json.encodeToString(searchHistory)
        } catch (e: Exception) {
            LogUtil.e("Json", e.stackTraceToString())
            null
        }
        prefs[historyKey] = json ?: ""
    }
}

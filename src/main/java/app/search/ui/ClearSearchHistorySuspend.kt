package app.search.ui

import app.log.logError
import app.prefs2.getSettingPrefs2
import app.settings.Settings
import app.ui.JsonHolder
import com.melvatra.ireading.feature.search.SearchFragment
import kotlin.reflect.typeOf

suspend fun SearchFragment.clearSearchHistorySuspend() {
    // Without a context, nothing is cleared.
    val context = context ?: return
    // This list stays empty, so encoding it replaces any history stored under SEARCH_HISTORY.
    val searchHistory = ArrayList<String>()
    s0.e_2.a(context.getSettingPrefs2()) { prefs: s0.a_2 ->
        // An empty history is stored as its JSON form, falling back to "" if encoding fails
        val json = try {
            JsonHolder.json.b(d.a_2.D(JsonHolder.json.b, typeOf<ArrayList<String>>()), searchHistory)
        } catch (e: Exception) {
            logError("Json", hc.a_2.x0(e))
            null
        }
        prefs.e(Settings.SEARCH_HISTORY, json ?: "")
    }
}

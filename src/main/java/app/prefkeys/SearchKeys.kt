// Key of the settings DataStore (app.prefs2.settingPrefs) for the search screen.
package app.prefkeys

import androidx.datastore.preferences.core.stringPreferencesKey

/** The search history, JSON of ArrayList<String>: saved, loaded and cleared by app/search/ui. */
val historyKey = stringPreferencesKey("search_history")

// Keys of the settings DataStore (app.prefs2.settingPrefs).
package prefs

import androidx.datastore.preferences.core.booleanPreferencesKey

val eyeCareKey = booleanPreferencesKey("eye_care")

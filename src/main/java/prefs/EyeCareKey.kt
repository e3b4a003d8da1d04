package prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** Whether eye-care mode (the warm overlay) is on; set in the settings screen. */
val eyeCareKey: Preferences.Key<Boolean> = booleanPreferencesKey("eye_care")

package app.prefkeys

import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

// Keys of the settings DataStore (app.prefs2.settingPrefs).

/**
 * The app config's module list, JSON of List<Module>: written on resume by
 * UpdateAppConfigOnResumed, read by the Mine tab's VIP entrance and by HomeActivity.
 */
val moduleListKey = stringPreferencesKey("module_list")

/** The audio course playback speed the user chose last. */
val speedKey = floatPreferencesKey("audio_speed")

/** The newest app version the update check found, JSON of NewVersion. */
val newVersionKey = stringPreferencesKey("new_version")

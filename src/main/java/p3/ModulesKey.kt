package p3

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The app's modules as last received (JSON list of Module); decides which home tabs show. */
val modulesKey: Preferences.Key<String> = stringPreferencesKey("modules")

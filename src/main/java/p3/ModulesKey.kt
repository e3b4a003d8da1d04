package p3

import androidx.datastore.preferences.core.Preferences
import app.prefkeys.moduleListKey

/** The app's modules as last received (JSON list of Module), under the key UpdateAppConfigOnResumed writes; decides which home tabs show. */
val modulesKey: Preferences.Key<String> = moduleListKey

package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** Whether the user has agreed to the terms; read by the splash screen, written when the terms dialog is accepted. */
val agreePolicyKey: Preferences.Key<Boolean> = booleanPreferencesKey("agree_policy")

package app.user

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The session's DataStore (token and user under UserPreferencesHolder's keys); the app start
 * assigns it to UserManager2.dataStore before the session is used.
 */
val Context.userPrefs: DataStore<Preferences> by preferencesDataStore(name = "user")

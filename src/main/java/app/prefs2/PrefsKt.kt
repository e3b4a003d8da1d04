/*
 * Exposes a single preferences DataStore named settings on any Context, with one-shot reads, a
 * live flow for one key, and writes through it.
 */
package app.prefs2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> getPreference(key: Preferences.Key<T>, dataStore: DataStore<Preferences>): T? {
    // Reads only the first snapshot, so later changes are not seen, and an absent key yields null.
    return dataStore.data.first().toPreferences()[key]
}

suspend fun <T> Context.getPreferenceFromContext(key: Preferences.Key<T>): T? {
    return getPreference(key, settingPrefs)
}

fun <T> Context.getPreferenceFlow(key: Preferences.Key<T>): Flow<T?> {
    return PreferenceFlow(settingPrefs.data, key)
}

val Context.settingPrefs: DataStore<Preferences> by preferencesDataStore(
    name = "settings",
)

suspend fun <T> Context.putPreference(key: Preferences.Key<T>, value: T) {
    settingPrefs.edit { it[key] = value }
}

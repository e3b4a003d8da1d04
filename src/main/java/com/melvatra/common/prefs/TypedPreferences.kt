// Preferences holding a typed value, stored as JSON text under a string key in the settings store.
package com.melvatra.common.prefs

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import app.prefs2.getPreferenceFromContext
import app.prefs2.putPreference
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

suspend inline fun <reified T> Context.getTypedPreference(key: String): T? {
    val text = getPreferenceFromContext(stringPreferencesKey(key)) ?: return null
    return Json.decodeFromString<T>(text)
}

suspend inline fun <reified T> Context.putTypedPreference(key: String, value: T) {
    putPreference(stringPreferencesKey(key), Json.encodeToString(value))
}

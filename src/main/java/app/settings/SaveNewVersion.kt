/*
 * Serializes a NewVersion as JSON and stores it under the new-version key in the activity's
 * settings store.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.ui.JsonHolder
import app.log.LogUtil
import app.prefkeys.newVersionKey
import app.prefs2.settingPrefs
import com.melvatra.common.bean.NewVersion
import com.melvatra.ireading.feature.settings.SettingsActivity
import kotlinx.serialization.encodeToString

suspend fun saveNewVersion(
    activity: SettingsActivity,
    version: NewVersion
) {
    activity.settingPrefs.edit { preferences ->
        preferences[newVersionKey] = try {
            JsonHolder.json.encodeToString(version)
        } catch (e: Exception) {
            LogUtil.e("Json", e.stackTraceToString())
            null
        } ?: ""
    }
}

package app.settings

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the settings DataStore (app.prefs2.settingPrefs).
 */
object SettingKeys {
    // JSON map of template id to the page last shown on the finished-composition pager
    @JvmField
    val COMPOSITION_POSITIONS = stringPreferencesKey("composition_positions")
}

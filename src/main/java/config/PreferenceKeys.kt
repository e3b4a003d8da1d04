// Keys of the app's DataStore settings.
package config

import androidx.datastore.preferences.core.booleanPreferencesKey

object PreferenceKeys {
    val ASR_TIP_SHOWN = booleanPreferencesKey("asr_tip_shown")
}

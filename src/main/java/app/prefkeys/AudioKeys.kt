// Key of the settings DataStore (app.prefs2.settingPrefs) for the audio player.
package app.prefkeys

import androidx.datastore.preferences.core.floatPreferencesKey

/** The playback speed last chosen in the audio player (PlaybackSpeed.speed). */
val speedKey = floatPreferencesKey("audio_play_speed")

package app.audioplayer

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment
import app.prefkeys.speedKey
import app.prefs2.getPreference
import app.prefs2.settingPrefs

/**
  * Restores the stored playback speed once the audio player is connected.
  * Falls back to 1.0 when there is no context or no stored value.
  */
internal suspend fun onAudioPlayerConnected(fragment: AudioCoursePlayerFragment) {
	val context = fragment.context
	val savedSpeed = if (context == null) {
		1.0f
	} else {
		val prefs = context.settingPrefs
		val raw = getPreference(speedKey, prefs)
		(raw as Float?) ?: 1.0f
	}
	fragment.applySpeed(PlaybackSpeed.fromSpeed(savedSpeed))
}

package app.audioplayer

import app.prefkeys.speedKey
import app.prefs2.putPreference
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment

/**
  * Stores the chosen playback speed under [speedKey].
  * Does nothing when the fragment has no context.
  */
internal suspend fun saveSpeedPreference(
	fragment: AudioCoursePlayerFragment,
	speed: PlaybackSpeed
) {
	val ctx = fragment.context ?: return
	ctx.putPreference(
		speedKey,
		speed.speed
	)
}

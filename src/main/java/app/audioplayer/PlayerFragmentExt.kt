// Kotlin member-style access to AudioCoursePlayerFragment's static helpers.
package app.audioplayer

import com.melvatra.feature.course.audio.AudioCoursePlayerFragment

internal fun AudioCoursePlayerFragment.applySpeed(speed: PlaybackSpeed) =
	AudioCoursePlayerFragment.applySpeed(this, speed)

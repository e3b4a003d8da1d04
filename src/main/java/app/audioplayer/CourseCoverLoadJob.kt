package app.audioplayer

import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils
import app.ui.BitmapColorExtractor
import coil.load
import com.melvatra.common.bean.course.Course
import com.melvatra.feature.course.audio.AudioCoursePlayerFragment

/**
  * Loads the course cover into the player's cover image and hands a color to the fragment.
  * Does nothing when the fragment has no context or no bitmap could be loaded.
  */

internal suspend fun loadCourseCover(
	fragment: AudioCoursePlayerFragment,
	course: Course,
	fallback: Drawable
) {
	val ctx = fragment.context ?: return

	// Load the course cover as a bitmap
	val bitmap = BitmapColorExtractor.loadBitmap(ctx, course.coverUrl)
	bitmap?.let { bm ->
		val binding = fragment.binding.coverImage
		binding.load(bm) {
			crossfade(500)
			placeholder(fallback)
			error(fallback)
		}

		// Convert the color and pass it on to the fragment
		val dominantColor = BitmapColorExtractor.extractColors(bm)[0]
		fragment.onProgressSeek(dominantColor)
	}
}

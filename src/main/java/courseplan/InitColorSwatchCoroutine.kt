/*
 * Loads the course plan's cover bitmap, shows it, and derives a color palette from it that themes
 * the detail screen's backgrounds.
 */
package courseplan

import android.util.Log
import androidx.core.graphics.ColorUtils
import app.ui.BitmapColorExtractor
import coil.load
import com.melvatra.feature.course.detail.CoursePlanDetailActivity
import com.noober.background.drawable.DrawableCreator
import timber.log.Timber

suspend fun CoursePlanDetailActivity.initColorSwatchCoroutine() {
        // With no bitmap, it returns early and leaves the image, colors and backgrounds unchanged.
        val bitmap = BitmapColorExtractor.loadBitmap(this, this.coursePlan.coverUrl) ?: return
        val coverImage = this.binding.coverImage
        coverImage.load(bitmap)
        val colors = BitmapColorExtractor.extractColors(bitmap)
        val content = "background color: ${colors[0]} - ${colors[1]} - ${colors[2]}"
        // Any exception from the loggability check counts as debug logging being off.
        val loggable = try {
            Log.isLoggable("CoursePlanDetailActivity", Log.DEBUG)
        } catch (e: Exception) {
            false
        }

        if (loggable) {
            Timber.tag("CoursePlanDetailActivity").log(Log.DEBUG, content)
        }

        // extractColors must return at least three entries, since the debug text reads index 2;
        // index 0 becomes the main color for every background below.
        this.secondaryColor = colors[1]
        this.mainColor = colors[0]
        this.binding.rootView.setBackgroundColor(this.mainColor)
        // Fades from the main color to transparent, bottom to top
        this.binding.coverOverlay.setBackground(DrawableCreator.Builder().setGradientColor(this.mainColor, 0).setGradientAngle(90).build())
        this.binding.titleBar.setBackgroundColor(this.mainColor)
        this.binding.stickyInfoLayout.setBackgroundColor(this.mainColor)
        this.binding.bottomOverlay.setBackgroundColor(this.mainColor)
    }

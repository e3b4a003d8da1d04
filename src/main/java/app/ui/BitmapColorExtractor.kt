// Loads a cover image as a software bitmap and finds its main colours, to tint the course screens.
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest

object BitmapColorExtractor {

    /** The image at [url] as a bitmap whose pixels can be read, or null when it does not load. */
    suspend fun loadBitmap(context: Context, url: String?): Bitmap? {
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .build()
        val result = Coil.imageLoader(context).execute(request)
        return (result.drawable as? BitmapDrawable)?.bitmap
    }

    /**
     * The three most frequent colours of [bitmap], most frequent first. Pixels are read from a
     * 32 x 32 copy and grouped by the top four bits of each channel; each colour is its group's
     * average. A bitmap with fewer groups repeats its last colour.
     */
    fun extractColors(bitmap: Bitmap): List<Int> {
        val small = Bitmap.createScaledBitmap(bitmap, 32, 32, true)
        val groups = HashMap<Int, IntArray>()
        for (y in 0 until small.height) {
            for (x in 0 until small.width) {
                val pixel = small.getPixel(x, y)
                if (Color.alpha(pixel) < 128) continue
                val r = Color.red(pixel)
                val g = Color.green(pixel)
                val b = Color.blue(pixel)
                val sums = groups.getOrPut(((r shr 4) shl 8) or ((g shr 4) shl 4) or (b shr 4)) { IntArray(4) }
                sums[0] += r
                sums[1] += g
                sums[2] += b
                sums[3]++
            }
        }
        val colors = groups.values.sortedByDescending { it[3] }.take(3)
            .map { Color.rgb(it[0] / it[3], it[1] / it[3], it[2] / it[3]) }
            .ifEmpty { listOf(Color.TRANSPARENT) }
        return List(3) { colors[minOf(it, colors.size - 1)] }
    }
}

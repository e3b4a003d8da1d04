/*
 * Loads an audio cover image from a Uri with Coil's shared image loader, sized to a fixed square
 * with rounded corners. The result goes to CoverRequestListener, which stores it on the service
 * and refreshes its notification.
 */
package app.audiocover

import android.content.res.Resources
import android.net.Uri
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.melvatra.core.audio.service.AudioPlayerService

internal suspend fun AudioPlayerService.loadCover(uri: Uri) {
    val loader = Coil.imageLoader(this)
    val sizeDp = 55
    // Converts dp to px using the system display density, for example 55 dp at density 3.0 gives
    // 165 px.
    val sizePx = (sizeDp * Resources.getSystem().displayMetrics.density).toInt()
    // At density 3.0 the corner radius is 15 px, applied equally to all four corners.
    val radius = (5 * Resources.getSystem().displayMetrics.density)

    val request = ImageRequest.Builder(this)
        .data(uri)
        .size(sizePx, sizePx)
        .transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        .target(CoverRequestListener(this))
        .build()
    // Suspends until Coil has delivered the result to the target.
    loader.execute(request)
}

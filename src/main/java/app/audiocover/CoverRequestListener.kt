/*
 * Receives a loaded cover image for an AudioPlayerService, stores it as the service's bitmap and
 * redraws the notification with the current playback state.
 */
package app.audiocover

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.target.Target
import com.melvatra.core.audio.service.AudioPlayerService

internal class CoverRequestListener(private val service: AudioPlayerService) : Target {
    /**
     * Start and error callbacks do nothing, so a failed load leaves the previous bitmap in place.
     */
    override fun onStart(placeholder: Drawable?) = Unit

    override fun onError(error: Drawable?) = Unit

    override fun onSuccess(result: Drawable) {
        // A drawable that is not a BitmapDrawable clears the bitmap to null.
        service.bitmap = (result as? BitmapDrawable)?.bitmap
        service.updateNotification(service.player.isPlaying)
    }
}

/*
 * Spins the player fragment's cover image by copying each frame's animated value into its
 * rotation.
 */
package app.ui.callbacks

import android.animation.ValueAnimator
import com.melvatra.common.audio.TinyAudioPlayerFragment

class RotationAnimationListener(private val fragment: TinyAudioPlayerFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values; any other value type makes this cast throw.
        fragment.binding.coverImage.rotation = animation.animatedValue as Float
    }
}

// The complete button's coroutine: completion sound and animation, then the screen closes.
package com.melvatra.feature.course.audio.question

import androidx.core.view.isVisible
import ext.awaitAnimationEnd
import com.google.android.exoplayer2.MediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * Used as a suspend function on a coroutine scope; the second constructor argument is ignored, and
 * so is the scope.
 */
class CompletionPlayback(
    private val fragment: AudioSummaryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.player.setMediaItem(MediaItem.fromUri("asset:///audio/complete_learning.mp3"))
        fragment.player.prepare()
        fragment.player.play()
        fragment.binding.completeLottie.isVisible = true
        fragment.binding.completeLottie.playAnimation()
        // Only the animation is awaited, not the sound. Once the animation ends the activity
        // closes; a fragment that is already detached has no activity, so nothing closes.
        fragment.binding.completeLottie.awaitAnimationEnd()
        fragment.activity?.finish()
    }
}

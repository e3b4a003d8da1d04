// Player callbacks of the mini audio player (TinyAudioPlayerFragment).
package app.ui.callbacks

import android.animation.ValueAnimator
import androidx.core.view.isVisible
import app.audiocover.AudioPlayerConnection
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.melvatra.common.audio.TinyAudioPlayerFragment

/** Keeps the mini player's track info, play/pause buttons and cover spin in step with the player. */
class MediaItemListener(private val fragment: TinyAudioPlayerFragment) : Player.Listener {
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        val metadata = mediaItem?.mediaMetadata ?: return
        fragment.updateTrackInfo(
            metadata.title?.toString() ?: "",
            metadata.subtitle?.toString() ?: "",
            metadata.artworkUri?.toString() ?: ""
        )
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        fragment.binding.playLottie.isVisible = !isPlaying
        fragment.binding.pauseLottie.isVisible = isPlaying
        if (isPlaying) fragment.playAnimation() else fragment.pauseAnimation()
    }
}

/** On connect: listens to the player and shows the current item and state. */
class PlaybackCallback(private val fragment: TinyAudioPlayerFragment) : AudioPlayerConnection.ConnectListener {
    override fun onConnected() {
        val connection = fragment.player
        connection.addPlayerListener(fragment.mediaItemListener)
        fragment.mediaItemListener.onMediaItemTransition(connection.player?.currentMediaItem, Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED)
        fragment.mediaItemListener.onIsPlayingChanged(connection.isPlaying())
    }

    override fun onDisconnected() {
        fragment.player.removePlayerListener(fragment.mediaItemListener)
    }
}

/** Turns the cover image with the rotation animator's value. */
class ProgressUpdater(private val fragment: TinyAudioPlayerFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.binding.coverImage.rotation = animation.animatedValue as Float
    }
}

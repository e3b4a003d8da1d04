// Builds a fragment's ExoPlayer on first use.
package player

import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayer

class AudioPlayerFactory(private val fragment: Fragment) : () -> ExoPlayer {
    override fun invoke(): ExoPlayer = ExoPlayer.Builder(fragment.requireContext()).build()
}

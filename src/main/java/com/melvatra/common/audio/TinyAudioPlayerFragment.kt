/*
 * A mini audio player bar that shows the current track, a spinning animation and play/pause/close
 * controls bound to the shared AudioPlayerConnection. onViewCreated binds the views, builds the
 * rotation animator, wires click listeners and connects the player. The play and pause buttons
 * each run a Lottie animation to its end before toggling playback. Helper classes from
 * app.ui.callbacks receive this fragment and call back into its public members. onDestroyView
 * stops the animator and detaches the state listener.
 */
package com.melvatra.common.audio

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.load
import com.melvatra.common.base.BaseFragment
import com.melvatra.common.databinding.FragmentTinyAudioPlayerBinding
import com.gaotu.feihua.xiyue.R
import app.audiocover.AudioPlayerConnection
import com.melvatra.common.util.autoCleared
import app.ui.LottieAwait as LottieUtils
import app.ui.callbacks.ActionClickListener
import app.ui.callbacks.ButtonClickListener
import app.ui.callbacks.ClickListener
import app.ui.callbacks.DialogClickListener
import app.ui.callbacks.MediaItemListener
import app.ui.callbacks.PlaybackCallback
import app.ui.callbacks.ProgressUpdater
import app.ui.callbacks.RotationAnimationListener
import app.user.UserManager2
import audioplayer.AudioPlayerActivity
import audioplayer.HidePlayerAction

@Suppress("UNCHECKED_CAST", "unused")
class TinyAudioPlayerFragment(
    private val bottomMargin: Int,
    callback: HidePlayerAction
) : BaseFragment(R.layout.fragment_tiny_audio_player) {

  private companion object {
    const val TAG = "TinyAudioPlayerFragment"
  }

  /**
   * Stores the host action as a plain function so hide() can call it directly.
   */
  private val callback: () -> Unit = callback as () -> Unit

  /** Close button: hands hiding the mini player to the host. */
  fun hide() = callback()

  /**
   * One shared connection, so playback state is common to every user of it.
   */
  private val audioPlayer = AudioPlayerConnection.instance

  /**
   * Assigned in onViewCreated; must not be read before the view exists.
   */
  var binding: FragmentTinyAudioPlayerBinding by autoCleared()

  /**
   * Shows exactly one Lottie: play while nothing is playing, pause while playing.
   */
  fun updateTrackInfo(title: String, subTitle: String, coverImage: String) {
    binding.apply {
      titleText.text = title
      subTitleText.text = subTitle
      this.coverImage.load(coverImage)

      val isPlayed = audioPlayer.isPlaying()
      playLottie.isVisible = !isPlayed
      pauseLottie.isVisible = isPlayed
    }
  }

  private val playbackListener = PlaybackCallback(this@TinyAudioPlayerFragment)

  /**
   * Created in onViewCreated; playAnimation or pauseAnimation before then throws.
   */
  private lateinit var animator: ValueAnimator

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = FragmentTinyAudioPlayerBinding.bind(view)

    // Turns 0 to 360 degrees in 20 s at constant speed, forever. Each frame goes to
    // RotationAnimationListener.
    animator = ValueAnimator.ofFloat(0f, 360f)
    animator.addUpdateListener(RotationAnimationListener(this@TinyAudioPlayerFragment))
    animator.repeatCount = ValueAnimator.INFINITE
    animator.interpolator = LinearInterpolator()
    animator.duration = 20000 // 20 seconds for a full rotation

    binding.tinyPlayerView.updateLayoutParams<ConstraintLayout.LayoutParams> {

      // 设置 marginBottom 参数
      bottomMargin = this@TinyAudioPlayerFragment.bottomMargin
    }

    // Each control gets its own listener class, all with kind 0 and this fragment.
    binding.tinyPlayerView.setOnClickListener(DialogClickListener(0, this@TinyAudioPlayerFragment))
    binding.playLottie.setOnClickListener(ActionClickListener(0, this@TinyAudioPlayerFragment))
    binding.pauseLottie.setOnClickListener(ButtonClickListener(0, this@TinyAudioPlayerFragment))
    binding.closeImage.setOnClickListener(ClickListener(0, this@TinyAudioPlayerFragment))
    // Tied to the view lifecycle. A null user marks the player hidden and drops the connection.
    UserManager2.getInstance().getUserLiveData().observe(viewLifecycleOwner) {
      if (null == it) {
        AudioPlayerActivity.playerShown = false
        this.audioPlayer.disconnect()
      }
    }

    // Connects only after the binding, animator and listeners exist, so anything reached through
    // playbackListener finds them set.
    this@TinyAudioPlayerFragment.audioPlayer.connect(this@TinyAudioPlayerFragment.playbackListener)
  }

   /**
    * Resume keeps the angle reached at pause; start begins again from 0.
    */
   fun playAnimation() {
    if (animator.isPaused) {
      animator.resume()
    } else {
      animator.start()
    }
  }

  /**
   * Playback toggles only after the animation ends. Frame 0 is reset so the next tap starts from
   * the first frame.
   */
  suspend fun playLottieCoroutine() {
    binding.playLottie.playAnimation()
    LottieUtils.awaitAnimationEnd(binding.playLottie)
    binding.playLottie.frame = 0

    audioPlayer.togglePlayPause()
  }

  /**
   * Same order as playLottieCoroutine, on the pause animation.
   */
  suspend fun pauseLottieCoroutine() {
    binding.pauseLottie.playAnimation()
    LottieUtils.awaitAnimationEnd(binding.pauseLottie)
    binding.pauseLottie.frame = 0

    audioPlayer.togglePlayPause()
  }

  /** Coroutine block of the play button (ActionClickListener kind 0): runs [playLottieCoroutine]. */
  class PlayLottieCoroutine(
    private val fragment: TinyAudioPlayerFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
  ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used; the work is the fragment's suspend method.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.playLottieCoroutine()
  }

  /** Coroutine block of the pause button (ButtonClickListener kind 0): runs [pauseLottieCoroutine]. */
  class PauseLottieCoroutine(
    private val fragment: TinyAudioPlayerFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
  ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.pauseLottieCoroutine()
  }


  /**
   * Removing the update listeners stops RotationAnimationListener from reaching the fragment after
   * its view is gone.
   */
  override fun onDestroyView() {
    animator.cancel()
    animator.removeAllUpdateListeners()
    audioPlayer.removePlayerListener(this@TinyAudioPlayerFragment.stateListener)
    super.onDestroyView()
  }

  /**
   * Declared below onDestroyView but set at construction, so it exists when that method removes
   * it.
   */
  private val stateListener = MediaItemListener(this@TinyAudioPlayerFragment)

  private val dataListener = ProgressUpdater(this)

  /** For the player callbacks in app.ui.callbacks. */
  val player: AudioPlayerConnection get() = audioPlayer
  /**
   * Exposes the same instance that onDestroyView removes from the player.
   */
  val mediaItemListener: MediaItemListener get() = stateListener
  /**
   * A later playAnimation resumes from this point.
   */
  fun pauseAnimation() = animator.pause()

}

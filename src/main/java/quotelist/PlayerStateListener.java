// Runs the speaker animation while the quote list's player is playing.
package quotelist;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.Player;
import com.melvatra.feature.question.QuoteListContainerFragment;

public final class PlayerStateListener implements Player.Listener {
    public final QuoteListContainerFragment fragment;

    public PlayerStateListener(QuoteListContainerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * isPlaying is false while paused, ended or buffering, so each of these stops the animation.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        LottieAnimationView speakerLottie = fragment.getBinding().speakerLottie;
        if (isPlaying) {
            speakerLottie.playAnimation();
        } else {
            // Cancelling freezes the animation on its current frame. Resetting the progress to 0
            // returns the speaker to its first frame.
            speakerLottie.cancelAnimation();
            speakerLottie.setProgress(0.0f);
        }
    }
}

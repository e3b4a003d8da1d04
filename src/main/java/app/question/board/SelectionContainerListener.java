/*
 * Ties the selection container's speaker animation to its player's playing state. While audio
 * plays, the Lottie animation runs; when playback pauses, buffers or ends, the animation is
 * cancelled and rewound.
 */
package app.question.board;

import com.melvatra.feature.question.SelectionContainerFragment;

import com.google.android.exoplayer2.Player;

public final class SelectionContainerListener implements Player.Listener {
    public final SelectionContainerFragment fragment;

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            SelectionContainerFragment selectionContainerFragment = this.fragment;
            SelectionContainerFragment.Companion companion = SelectionContainerFragment.Companion;
            selectionContainerFragment.getBinding().speakerLottie.playAnimation();
            return;
        }
        SelectionContainerFragment selectionContainerFragment2 = this.fragment;
        SelectionContainerFragment.Companion companion2 = SelectionContainerFragment.Companion;
        selectionContainerFragment2.getBinding().speakerLottie.cancelAnimation();
        // Cancelling alone leaves the frame where it stopped; setting progress to 0 shows the
        // first frame.
        this.fragment.getBinding().speakerLottie.setProgress(0.0f);
    }

    public SelectionContainerListener(SelectionContainerFragment selectionContainerFragment) {
        this.fragment = selectionContainerFragment;
    }
}

package app.question.board;

import com.melvatra.feature.question.SelectionContainerFragment;

import player.PlaybackPlayer;

public final class SelectionContainerListener implements PlaybackPlayer.EventListener {
    public final SelectionContainerFragment fragment;

    @Override
    public final void onPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            SelectionContainerFragment selectionContainerFragment = this.fragment;
            SelectionContainerFragment.Companion companion = SelectionContainerFragment.Companion;
            selectionContainerFragment.getContainerBinding().playingAnimation.playAnimation();
            return;
        }
        SelectionContainerFragment selectionContainerFragment2 = this.fragment;
        SelectionContainerFragment.Companion companion2 = SelectionContainerFragment.Companion;
        selectionContainerFragment2.getContainerBinding().playingAnimation.cancelAnimation();
        this.fragment.getContainerBinding().playingAnimation.setProgress(0.0f);
    }

    public SelectionContainerListener(SelectionContainerFragment selectionContainerFragment) {
        this.fragment = selectionContainerFragment;
    }
}

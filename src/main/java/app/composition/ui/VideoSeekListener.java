/*
 * Seek-bar listener for the finished-composition video. Progress changes are forwarded to
 * updateProgress, and the end of a seek pauses the player when one exists.
 */
package app.composition.ui;

import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

public final class VideoSeekListener implements ControlView.OnSeekListener {
    public final FinishedCompositionFragment fragment;
    /**
     * -1 means no seek has ended yet. onSeekEnd stores only the first end position and never
     * overwrites it.
     */
    public int lastSeekPosition;

    public VideoSeekListener(FinishedCompositionFragment fragment) {
        this.fragment = fragment;
        this.lastSeekPosition = -1;
    }

    @Override
    public final void onProgressChanged(int i) {
        FinishedCompositionFragment.updateProgress(this.fragment, i);
    }

    @Override
    public final void onSeekStart(int i) {
    }

    @Override
    public final void onSeekEnd(int i) {
        if (this.lastSeekPosition == -1) {
            this.lastSeekPosition = i;
        }
        FinishedCompositionFragment finishedCompositionFragment = this.fragment;
        FinishedCompositionFragment.Companion companion = FinishedCompositionFragment.Companion;
        VideoPlayerFragment videoPlayer = finishedCompositionFragment.getVideoPlayer();
        // If getVideoPlayer returns null, the seek ends without pausing anything.
        if (videoPlayer != null) {
            videoPlayer.pausePlayback();
        }
    }
}

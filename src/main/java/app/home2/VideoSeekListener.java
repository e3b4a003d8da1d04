/*
 * Reacts to the video seek bar: progress changes update the fragment's position text, and each
 * finished seek pauses the player and records, once, where the first seek ended.
 */
package app.home2;

import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.home.home.IntroduceVideoFragment;

public final class VideoSeekListener implements ControlView.OnSeekListener {
    // Position of the first finished seek, -1 until then.
    public int initialProgress;
    public final IntroduceVideoFragment fragment;

    public VideoSeekListener(IntroduceVideoFragment fragment) {
        this.fragment = fragment;
        this.initialProgress = -1;
    }

    @Override
    public final void onProgressChanged(int progress) {
        IntroduceVideoFragment.updatePositionText(this.fragment, progress);
    }

    @Override
    public final void onSeekEnd(int position) {
        int progress = this.initialProgress;
        // Only the first call changes the field: seeks ending at 5000 then 12000 leave it at 5000.
        if (-1 == progress) {
            progress = position;
        }
        this.initialProgress = progress;
        IntroduceVideoFragment this_ = this.fragment;
        IntroduceVideoFragment.Companion companion = IntroduceVideoFragment.Companion;
        VideoPlayerFragment videoPlayer = this_.getVideoPlayer();
        if (videoPlayer != null) {
            // Playback is paused after every seek end, not only the first; with no player nothing
            // is paused.
            videoPlayer.pausePlayback();
        }
    }

    @Override
    public final void onSeekStart(int progress) {
    }
}

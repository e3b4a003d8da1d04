/*
 * Sits between the player's seek bar and the fragment: each event is first passed to the
 * fragment's optional controlSeekListener, then handled here. onSeekStart pauses playback and
 * records where dragging began. onProgressChanged updates the time labels and stops at a chapter
 * dot found past that point. onSeekEnd resumes unless a dot stopped playback, and re-arms dots
 * lying after the release point. pendingSeekPosition and pausedForDot carry state between these
 * calls, so a seek is expected to run start, then changes, then end.
 */
package app.video;

import android.text.format.DateUtils;
import android.util.Log;

import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

/**
 * Forwards seek events to the fragment's seek listener and pauses playback
 * when the progress passes a chapter dot.
 */
public final class VideoSeekHandler implements ControlView.OnSeekListener {
    public final VideoPlayerFragment fragment;
    /**
     * Progress in milliseconds where the current drag began, or -1 when no drag is in progress;
     * dot checks skip positions at or before it.
     */
    public int pendingSeekPosition;
    /**
     * Set when playback paused at a dot, so that onSeekEnd does not restart playback past the dot.
     */
    public boolean pausedForDot;

    public VideoSeekHandler(VideoPlayerFragment fragment) {
        this.fragment = fragment;
        this.pendingSeekPosition = -1;
    }

    @Override
    public void onSeekStart(int progress) {
        String tag = VideoPlayerFragment.TAG;
        String content = "onSeekStart: " + progress;
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
            // Logging is skipped when the tag check fails.
        }
        if (loggable) {
            // Apply the tag to every registered logger before logging.
            timber.log.Timber.tag(tag);
            timber.log.Timber.log(3, content);
        }
        ControlView.OnSeekListener onSeekListener = this.fragment.controlSeekListener;
        if (onSeekListener != null) {
            onSeekListener.onSeekStart(progress);
        }
        // Only the first start of a drag is recorded, so repeated start events keep the original
        // position until onSeekEnd resets it to -1.
        if (this.pendingSeekPosition == -1) {
            this.pendingSeekPosition = progress;
        }
        this.pausedForDot = false;
        AliyunVodPlayerView aliyunVodPlayerView = this.fragment.videoPlayer;
        aliyunVodPlayerView.pause();
        this.fragment.showTip(0);
    }

    @Override
    public void onSeekEnd(int progress) {
        String tag = VideoPlayerFragment.TAG;
        String content = "onSeekEnd: " + progress;
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
            // Logging is skipped when the tag check fails.
        }
        if (loggable) {
            // Apply the tag to every registered logger before logging.
            timber.log.Timber.tag(tag);
            timber.log.Timber.log(3, content);
        }
        ControlView.OnSeekListener onSeekListener = this.fragment.controlSeekListener;
        if (onSeekListener != null) {
            onSeekListener.onSeekEnd(progress);
        }
        if (!this.pausedForDot) {
            this.fragment.start();
        }
        this.pendingSeekPosition = -1;
        this.fragment.hideTipLayout();
        if (!this.fragment.isPlayerReady) {
            this.fragment.showTip(1);
        }
        // Dots after the new position can be reached again.
        for (PlayerDot playerDot : this.fragment.chapters) {
            // Progress is in milliseconds and dot times are in seconds. With progress 65500,
            // integer division gives 65, so a dot at 66 seconds is reset while one at 65 stays
            // reached, and so do its questions.
            if (playerDot.timeInSecond > progress / 1000) {
                playerDot.hasReached = false;
                for (VQuestion vQuestion : playerDot.data) {
                    vQuestion.question.answered = false;
                }
            }
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        PlayerDot playerDot;
        ControlView.OnSeekListener onSeekListener = this.fragment.controlSeekListener;
        if (onSeekListener != null) {
            onSeekListener.onProgressChanged(progress);
        }
        long position = progress;
        this.fragment.getBinding().currentTimeText.setText(DateUtils.formatElapsedTime(position / 1000L));
        this.fragment.getBinding().durationText.setText("/" + DateUtils.formatElapsedTime(this.fragment.videoPlayer.getDuration() / 1000L));
        // With no drag, pendingSeekPosition is -1, so every non-negative progress is checked;
        // findChapter decides which dot, if any, matches the position.
        if (progress <= this.pendingSeekPosition || (playerDot = this.fragment.findChapter(position)) == null) {
            return;
        }
        String tag = VideoPlayerFragment.TAG;
        String content = "on dot reached: " + playerDot;
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
            // Logging is skipped when the tag check fails.
        }
        if (loggable) {
            // Apply the tag to every registered logger before logging.
            timber.log.Timber.tag(tag);
            timber.log.Timber.log(3, content);
        }
        this.pausedForDot = true;
        this.fragment.hideTipLayout();
        AliyunVodPlayerView aliyunVodPlayerView = this.fragment.videoPlayer;
        aliyunVodPlayerView.pause();
        playerDot.hasReached = true;
        AliyunVodPlayerView aliyunVodPlayerView2 = this.fragment.videoPlayer;
        // Snaps the player to the dot's exact second before the chapter callback; for example, a
        // dot at 30 seconds seeks to 30000 ms.
        aliyunVodPlayerView2.seekTo(playerDot.timeInSecond * 1000);
        this.fragment.onChapterSelected.invoke(playerDot);
    }
}

/*
 * Bridges lock and play-state callbacks from the player view into the VideoPlayerFragment. Locking
 * posts a VideoLockedEvent on the default EventBus and hides the rollback and skip buttons. A
 * play-state change updates isPaused, schedules or cancels the fragment's onPlayStateListener
 * runnable on the main handler, may report progress, and always forwards whether the state is 3.
 */
package app.video;

import android.view.View;

import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

public final class PlayStateListener implements ControlView.OnLockStatusChangedListener, AliyunVodPlayerView.OnPlayStateChangedListener {
    public final VideoPlayerFragment fragment;

    public PlayStateListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onLockStatusChanged(boolean locked) {
        EventBus.getDefault().post(new VideoLockedEvent(locked));
        this.fragment.isTouching = locked;
        View view = this.fragment.getBinding().rollbackBtn;
        // 0 is View.VISIBLE and 8 is View.GONE, so the button shows only when the player is
        // unlocked and a rollback callback is set.
        int visibility = (!locked && this.fragment.onRollbackClick != null) ? 0 : 8;
        view.setVisibility(visibility);
        // Mirrors each setVisibility call to the analytics agent.
        VdsAgent.onSetViewVisibility(view, visibility);
        view = this.fragment.getBinding().skipBtn;
        visibility = (!locked && this.fragment.onSkipClick != null) ? 0 : 8;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    @Override
    public final void onPlayStateChanged(int state) {
        if (state == 3) {
            this.fragment.isPaused = true;
            // Removing before posting keeps at most one delayed run pending, so repeated state-3
            // callbacks restart the one-second delay instead of stacking runs.
            this.fragment.getMainHandler().removeCallbacks(this.fragment.onPlayStateListener);
            VideoPlayerFragment videoPlayerFragment = this.fragment;
            videoPlayerFragment.getMainHandler().postDelayed(videoPlayerFragment.onPlayStateListener, 1000);
        } else {
            VideoPlayerFragment videoPlayerFragment2 = this.fragment;
            // Progress is reported only while isPaused is set, as after a state 3, and
            // isGestureEnabled is still on; the rollback and skip handlers turn it off.
            if (videoPlayerFragment2.isPaused && videoPlayerFragment2.isGestureEnabled) {
                // Integer division gives whole seconds: a position of 65400 becomes 65.
                videoPlayerFragment2.onReportProgressSec.invoke(Integer.valueOf((int) (videoPlayerFragment2.videoPlayer.getCurrentPosition() / 1000)));
            }
            // Cancels any delayed run left over from an earlier state 3.
            this.fragment.getMainHandler().removeCallbacks(this.fragment.onPlayStateListener);
        }
        // Called on every state change, with true only for state 3.
        this.fragment.onPlaybackStateChanged.invoke(state == 3);
    }
}

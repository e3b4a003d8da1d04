/*
 * Serves the VideoPlayerFragment both as the control view's back-button listener, which forwards
 * to onBackPressed, and as the player's error listener, which logs the error and may show a tip.
 */
package app.video;

import android.util.Log;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.bean.ErrorInfo;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

import timber.log.Timber;

public final class PlayerErrorListener implements ControlView.OnBackClickListener, IPlayer.OnErrorListener {
    public final VideoPlayerFragment fragment;

    public PlayerErrorListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onClick() {
        this.fragment.onBackPressed.invoke();
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        String tag = VideoPlayerFragment.TAG;
        // Code, message and extra are joined with commas for the debug log.
        String message = "onPlayerError: " + errorInfo.getCode() + ", " + errorInfo.getMsg() + ", " + errorInfo.getExtra();
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
        }
        if (loggable) {
            Timber.tag(tag);
            Timber.log(3, message);
        }

        // While isPlayerReady is true the error is only logged; tip 1 shows only when the player
        // is not ready, as after NetStateListener reports a lost network.
        if (this.fragment.isPlayerReady) {
            return;
        }
        this.fragment.showTip(1);
    }
}

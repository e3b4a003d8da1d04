/*
 * Tracks network loss and return for the VideoPlayerFragment through its isPlayerReady flag, which
 * LoadingStatusListener and PlayerErrorListener read to pick or suppress tips. Losing the network
 * can also show tip 1 at once.
 */
package app.video;

import android.util.Log;

import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

import timber.log.Timber;

public final class NetStateListener implements NetWatchdog.NetConnectedListener {
    public final VideoPlayerFragment fragment;

    public NetStateListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onNetUnConnected() {
        String tag = VideoPlayerFragment.TAG;
        String message = "onNetUnConnected";
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
        }
        if (loggable) {
            // Tag every planted tree before logging the message
            Timber.tag(tag);
            Timber.log(3, message);
        }

        // Cleared before the tip so that later loading and error callbacks also treat the player
        // as not ready.
        this.fragment.isPlayerReady = false;
        // The tip is skipped only when the player is paused and isCompleted is false; for example,
        // a player paused while loading (isCompleted true) still gets it.
        if (!this.fragment.isPaused || this.fragment.isCompleted) {
            this.fragment.showTip(1);
        }
    }

    @Override
    public final void onReNetConnected(boolean isReconnect) {
        String tag = VideoPlayerFragment.TAG;
        String message = "onReNetConnected: " + isReconnect;
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
        }
        if (loggable) {
            Timber.tag(tag);
            Timber.log(3, message);
        }

        // Set to true whatever isReconnect is, and no tip is hidden here.
        this.fragment.isPlayerReady = true;
    }
}

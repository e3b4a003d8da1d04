package app.video;

import android.util.Log;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

/** Reacts to switches between Wi-Fi and mobile networks during playback. */
public final class NetStateListener2 implements NetWatchdog.NetChangeListener {
    public final VideoPlayerFragment fragment;

    public NetStateListener2(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    /**
     * Disconnects are ignored; only network type switches are handled.
     */
    @Override
    public void onNetDisconnected() {
    }

    @Override
    public void on4GToWifi() {
        String tag = VideoPlayerFragment.TAG;
        String content = "on4GToWifi, played: " + this.fragment.isPaused;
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
        // Playback resumes only when the fragment is not paused.
        if (!this.fragment.isPaused) {
            this.fragment.onCustomViewVisibility.invoke(Boolean.TRUE);
            AliyunVodPlayerView aliyunVodPlayerView = this.fragment.videoPlayer;
            // Restarts from startPositionSec rather than the current position, e.g. 30 s becomes
            // 30000 ms; seeking first makes start begin there.
            aliyunVodPlayerView.seekTo(this.fragment.startPositionSec * 1000);
            AliyunVodPlayerView aliyunVodPlayerView2 = this.fragment.videoPlayer;
            aliyunVodPlayerView2.start();
        }
    }

    @Override
    public void onWifiTo4G() {
        String tag = VideoPlayerFragment.TAG;
        String content = "onWifiTo4G, mobileNetworkAllowed: " + this.fragment.autoStart;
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
        // Without autoStart, playback stops on mobile data and tip 2 is shown instead.
        if (!this.fragment.autoStart) {
            AliyunVodPlayerView aliyunVodPlayerView = this.fragment.videoPlayer;
            aliyunVodPlayerView.pause();
            this.fragment.showTip(2);
            return;
        }
        // The mobile traffic tip is shown only once.
        if (!VideoPlayerFragment.mobileTrafficTipShown) {
            VideoPlayerFragment.mobileTrafficTipShown = true;
            // The toast is delayed by one second.
            this.fragment.getMainHandler().postDelayed(new MobileTrafficTip(this.fragment), 1000L);
        }
    }
}

package app.video;

import android.util.Log;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reports the playback position in seconds and reschedules itself every five seconds. */
public final class ProgressReporter implements Runnable {
    public final VideoPlayerFragment fragment;

    public ProgressReporter(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void run() {
        String tag = VideoPlayerFragment.TAG;
        String content = "reportProgressTask, reportProgressEnabled: " + this.fragment.isGestureEnabled;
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
        // When disabled, the task is not posted again here, so this reporting loop ends.
        if (this.fragment.isGestureEnabled) {
            Function1<Integer, Unit> function1 = this.fragment.onReportProgressSec;
            AliyunVodPlayerView aliyunVodPlayerView = this.fragment.videoPlayer;
            // Position is divided down to whole seconds, e.g. 12800 becomes 12.
            function1.invoke(Integer.valueOf((int) (aliyunVodPlayerView.getCurrentPosition() / 1000)));
            // Reposted only after reporting, so reports are at least five seconds apart.
            this.fragment.getMainHandler().postDelayed(this, 5000L);
        }
    }
}

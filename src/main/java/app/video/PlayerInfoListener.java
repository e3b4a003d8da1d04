/*
 * Watches player position reports for the VideoPlayerFragment. Current-position info events are
 * matched against the fragment's dots through findChapter. A hit pauses playback, marks the dot
 * reached, seeks to the dot's exact time and passes the dot to onChapterSelected. Position-change
 * callbacks go unchanged to onCurrentPosition.
 */
package app.video;

import android.util.Log;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

import timber.log.Timber;

public final class PlayerInfoListener implements IPlayer.OnInfoListener, AliyunVodPlayerView.OnPositionChangeListener {
    public final VideoPlayerFragment fragment;

    public PlayerInfoListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onInfo(InfoBean infoBean) {
        // All other info codes are ignored.
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            PlayerDot findChapter = this.fragment.findChapter(infoBean.getExtraValue());
            if (findChapter == null) {
                return;
            }

            String tag = VideoPlayerFragment.TAG;
            String message = "dot reached: " + findChapter;
            boolean loggable = false;
            try {
                loggable = Log.isLoggable(tag, 3);
            } catch (Exception e) {
            }
            if (loggable) {
                Timber.tag(tag);
                Timber.log(3, message);
            }

            this.fragment.videoPlayer.pause();
            // Marked before the callback so that onChapterSelected already sees the dot as
            // reached.
            findChapter.hasReached = true;
            VideoPlayerFragment videoPlayerFragment = this.fragment;
            // Seconds are multiplied by 1000, so a dot at 42 seeks to 42000 and playback snaps to
            // the dot's start.
            videoPlayerFragment.videoPlayer.seekTo(findChapter.timeInSecond * 1000);
            videoPlayerFragment.onChapterSelected.invoke(findChapter);
        }
    }

    @Override
    public final void onPositionChange(long position) {
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        videoPlayerFragment.onCurrentPosition.invoke(position);
    }
}

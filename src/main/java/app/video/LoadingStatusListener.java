/*
 * Reacts to the player's buffering callbacks on behalf of the owning VideoPlayerFragment. Loading
 * start sets the fragment's isCompleted flag and shows a tip chosen by isPlayerReady, loading end
 * clears the flag and hides the tip, and progress is only logged. Each callback first checks
 * whether debug logging is on for the fragment's tag.
 */
package app.video;

import android.util.Log;

import com.aliyun.player.IPlayer;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

import timber.log.Timber;

public final class LoadingStatusListener implements IPlayer.OnLoadingStatusListener {
    public final VideoPlayerFragment fragment;

    public LoadingStatusListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onLoadingBegin() {
        String tag = VideoPlayerFragment.TAG;
        String str = "onLoadingBegin";
        boolean loggable = false;
        try {
            // Level 3 is Log.DEBUG; any exception here, such as the one older Android versions
            // throw for tags over 23 characters, just leaves logging off.
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
        }
        if (loggable) {
            Timber.tag(tag);
            Timber.log(3, str);
        }

        // Stays set while loading is in progress; NetStateListener reads it to decide whether a
        // paused player still gets a tip.
        this.fragment.isCompleted = true;
        // Tip 3 when isPlayerReady is true, otherwise tip 1; NetStateListener clears isPlayerReady
        // when the network drops.
        this.fragment.showTip(this.fragment.isPlayerReady ? 3 : 1);
    }

    @Override
    public final void onLoadingEnd() {
        String tag = VideoPlayerFragment.TAG;
        String str = "onLoadingEnd";
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
        }
        if (loggable) {
            Timber.tag(tag);
            Timber.log(3, str);
        }

        this.fragment.isCompleted = false;
        this.fragment.hideTipLayout();
    }

    @Override
    public final void onLoadingProgress(int percent, float netSpeed) {
        String tag = VideoPlayerFragment.TAG;
        // The message is built even when debug logging ends up off.
        StringBuilder stringBuilder2 = new StringBuilder("onLoadingProgress: ");
        stringBuilder2.append(percent);
        stringBuilder2.append(", ");
        stringBuilder2.append(netSpeed);
        String stringBuilder = stringBuilder2.toString();
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
        }
        if (loggable) {
            Timber.tag(tag);
            Timber.log(3, stringBuilder);
        }
    }
}

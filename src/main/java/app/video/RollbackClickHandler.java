/*
 * Kotlin click handler that receives the clicked view. It logs, cancels any delayed
 * onPlayStateListener run, turns off isGestureEnabled and then calls the fragment's optional
 * onRollbackClick callback. With the flag off, PlayStateListener no longer reports progress when
 * playback continues after a pause.
 */
package app.video;

import android.util.Log;

import com.melvatra.ireading.core.video.VideoPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class RollbackClickHandler extends Lambda implements Function1 {
    public final VideoPlayerFragment fragment;

    public RollbackClickHandler(VideoPlayerFragment videoPlayerFragment) {
        super(1);
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final Object invoke(Object view) {
        String tag = VideoPlayerFragment.TAG;
        String message = "rollback, reportProgressEnabled -> false";
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
        }
        if (loggable) {
            Timber.tag(tag);
            Timber.log(3, message);
        }

        this.fragment.getMainHandler().removeCallbacks(this.fragment.onPlayStateListener);
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // Cleared before the callback runs, so the callback already sees progress reporting off.
        videoPlayerFragment.isGestureEnabled = false;
        Function0<Unit> onRollbackClick = videoPlayerFragment.onRollbackClick;
        // With no rollback callback set, the click only does the steps above.
        if (onRollbackClick != null) {
            onRollbackClick.invoke();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin click handler for skipping that works like the rollback handler but ends in onSkipClick.
 * It logs, disables isGestureEnabled, cancels any pending onPlayStateListener run and then calls
 * the optional skip callback.
 */
package app.video;

import android.util.Log;

import com.melvatra.ireading.core.video.VideoPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

public final class SkipClickHandler extends Lambda implements Function1 {
    public final VideoPlayerFragment fragment;

    public SkipClickHandler(VideoPlayerFragment videoPlayerFragment) {
        super(1);
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final Object invoke(Object view) {
        String tag = VideoPlayerFragment.TAG;
        String str = "skip, reportProgressEnabled -> false";
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(tag, 3);
        } catch (Exception e) {
        }
        if (loggable) {
            Timber.tag(tag);
            Timber.log(3, str);
        }

        // With isGestureEnabled false, leaving a pause no longer reports the position through
        // onReportProgressSec.
        this.fragment.isGestureEnabled = false;
        this.fragment.getMainHandler().removeCallbacks(this.fragment.onPlayStateListener);
        Function0<Unit> onSkipClick = this.fragment.onSkipClick;
        // A null onSkipClick leaves only the flag change and the cancelled run.
        if (onSkipClick != null) {
            onSkipClick.invoke();
        }
        return Unit.INSTANCE;
    }
}

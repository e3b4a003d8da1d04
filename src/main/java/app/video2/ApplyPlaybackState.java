/*
 * Callback with no arguments that calls loadPlayerData with the activity, the value held in the
 * IntRef and true. The holder is read when invoke runs, not when the callback is built, so earlier
 * writes to it, such as those UpdateProgress makes, are seen.
 */
package app.video2;

import com.melvatra.feature.course.video.VideoCourseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ApplyPlaybackState extends Lambda<Unit> implements Function0<Unit> {
    public final VideoCourseActivity activity;
    public final Ref.IntRef progressHolder;

    public ApplyPlaybackState(VideoCourseActivity activity, Ref.IntRef intRef) {
        super(0);
        this.activity = activity;
        this.progressHolder = intRef;
    }

    @Override
    public final Unit invoke() {
        VideoCourseActivity.loadPlayerData(this.activity, this.progressHolder.element, true);
        return Unit.INSTANCE;
    }
}

/*
 * Receives a progress value, stores it in the IntRef and calls loadPlayerData with the activity,
 * that value and false. If the same holder is also given to ApplyPlaybackState, a later call there
 * reloads with this latest value and true.
 */
package app.video2;

import com.melvatra.feature.course.video.VideoCourseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UpdateProgress extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Ref.IntRef progressHolder;
    public final VideoCourseActivity activity;

    public UpdateProgress(VideoCourseActivity activity, Ref.IntRef progressHolder) {
        super(1);
        this.progressHolder = progressHolder;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer num) {
        // The Integer is unboxed, so a null progress throws before the holder changes.
        progressHolder.element = num.intValue();
        VideoCourseActivity.loadPlayerData(this.activity, progressHolder.element, false);
        return Unit.INSTANCE;
    }
}

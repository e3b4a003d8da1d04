/*
 * Callback with no arguments that calls showSummary(true) on the video course activity each time
 * it is invoked. It keeps the activity reference for as long as the callback is held.
 */
package app.video2;

import com.melvatra.feature.course.video.VideoCourseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableCourseUi extends Lambda<Unit> implements Function0<Unit> {
    public final VideoCourseActivity activity;

    public EnableCourseUi(VideoCourseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.showSummary(true);
        return Unit.INSTANCE;
    }
}

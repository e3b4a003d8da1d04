/*
 * No-argument callback that makes one call with the activity and a new LifecycleLaunchBlock built
 * for it, passing null, 0 and 3 as the other arguments, then returns Unit.
 */
package app.composition2;

import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchMindMapAction extends Lambda implements Function0 {
    public final CompositionCourseActivity activity;

    public LaunchMindMapAction(CompositionCourseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        CompositionCourseActivity activity = this.activity;
        hc.a_2.c0(n3.b_2.B(activity), null, 0, new LifecycleLaunchBlock(activity, null), 3);

        return Unit.INSTANCE;
    }
}

/*
 * No-argument callback that calls showExitTip on the activity with a null fragment;
 * VideoFragmentReadyAction makes the same call with a real fragment.
 */
package app.composition2;

import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetVideoAction extends Lambda implements Function0 {
    public final CompositionCourseActivity activity;

    public ResetVideoAction(CompositionCourseActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        CompositionCourseActivity.showExitTip(this.activity, null);
        return Unit.INSTANCE;
    }
}

/*
 * Handles quitting a segment by logging quit_segment with the course title, the given segment and
 * an empty time, then finishing the activity.
 */
package app.composition2;

import com.melvatra.common.bean.composition.Composition;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;

import analytics.ViewUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuitSegmentAction extends Lambda implements Function0 {
    /**
     * Sent as the "segment" event property exactly as given.
     */
    public final String segment;
    public final CompositionCourseActivity activity;

    public QuitSegmentAction(CompositionCourseActivity activity, String segment) {
        super(0);
        this.activity = activity;
        this.segment = segment;
    }

    @Override
    public Object invoke() {
        Pair[] pairs = new Pair[3];
        Composition composition = this.activity.composition;
        // This throws before finish(), so with no composition the activity stays open and nothing
        // is tracked.
        if (composition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("composition");
        }

        String value = composition.title;
        pairs[0] = new Pair("course", value);
        value = this.segment;
        pairs[1] = new Pair("segment", value);
        // time is always reported empty for this event.
        pairs[2] = new Pair("time", "");
        ViewUtils.trackEvent("quit_segment", eg.z_2.Z(pairs));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}

/*
 * Receives a number and logs a finish_segment event with the course title, a fixed segment label
 * and an empty time. It then passes the number as an int to completeAndFetchNextPhase for the
 * GUIDE phase.
 */
package app.composition2;

import com.melvatra.common.bean.composition.Composition;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;

import analytics.ViewUtils;
import app.study.StudyPhase2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishSegmentAction extends Lambda implements Function1 {
    public final CompositionCourseActivity activity;

    public FinishSegmentAction(CompositionCourseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Any Number is accepted; intValue() truncates, so 12.9 becomes 12, and a null argument
        // throws NullPointerException.
        int it = ((Number)p1).intValue();
        Pair[] pairs = new Pair[3];
        Composition composition = this.activity.composition;
        // The event and the phase call both depend on composition; if it is unset this throws
        // before either happens.
        if (composition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("composition");
        }

        String course = composition.title;
        pairs[0] = new Pair("course", course);
        pairs[1] = new Pair("segment", "\u770b");
        // time is always reported empty.
        pairs[2] = new Pair("time", "");
        ViewUtils.trackEvent("finish_segment", eg.z_2.Z(pairs));
        CompositionCourseActivity.completeAndFetchNextPhase(this.activity, StudyPhase2.GUIDE, it);
        return Unit.INSTANCE;
    }
}

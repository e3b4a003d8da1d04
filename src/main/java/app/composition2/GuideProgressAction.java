/*
 * Takes a numeric argument and passes it, truncated to int, to completeAndFetchNextPhase for the
 * GUIDE phase, with no analytics event, unlike FinishSegmentAction.
 */
package app.composition2;

import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;

import app.study.StudyPhase2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GuideProgressAction extends Lambda implements Function1 {
    public final CompositionCourseActivity activity;

    public GuideProgressAction(CompositionCourseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // A null argument throws NullPointerException here.
        int it = ((Number)p1).intValue();
        CompositionCourseActivity.completeAndFetchNextPhase(this.activity, StudyPhase2.GUIDE, it);
        return Unit.INSTANCE;
    }
}

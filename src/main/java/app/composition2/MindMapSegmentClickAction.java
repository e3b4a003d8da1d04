/*
 * A no-argument callback for finishing the mind-map segment: it first records a tracking event,
 * then asks the activity to complete the MIND_MAP phase and move on to the next one.
 */
package app.composition2;

import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import app.study.StudyPhase2;
import app.util.ViewUtils;
import dg.Pair;
import dg.Unit;
import ng.Function0;
import og.Lambda;

public final class MindMapSegmentClickAction extends Lambda implements Function0<Unit> {
    public final CompositionCourseActivity activity;

    public MindMapSegmentClickAction(CompositionCourseActivity compositionCourseActivity) {
        super(0);
        this.activity = compositionCourseActivity;
    }

    @Override
    public final Unit invoke() {
        // The event carries the course title, the fixed segment label "思" and an empty time value.
        ViewUtils.trackEvent("finish_segment", eg.z_2.Z(new Pair("course", this.activity.composition.title), new Pair("segment", "思"), new Pair("time", "")));
        // Progress is always passed as 0 here, unlike the other completion callbacks, which read
        // it from $state.a.
        CompositionCourseActivity.completeAndFetchNextPhase(this.activity, StudyPhase2.MIND_MAP, 0);
        return Unit.INSTANCE;
    }
}

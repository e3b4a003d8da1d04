/*
 * A no-argument callback that finishes the current segment: only for SKILL_VIDEO does it first
 * record a segment event and a class event, and then, for every phase, it completes the phase
 * through the activity using the progress held in $state.a.
 */
package app.composition2;

import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import app.study.StudyPhase2;
import app.util.ViewUtils;
import dg.Pair;
import dg.Unit;
import ng.Function0;
import og.Lambda;

public final class SegmentCompletionAction extends Lambda implements Function0<Unit> {
    public final StudyPhase2 $type;
    public final CompositionCourseActivity activity;
    public final og.t_2 $state;

    public SegmentCompletionAction(StudyPhase2 studyPhase2, CompositionCourseActivity compositionCourseActivity, og.t_2 state) {
        super(0);
        this.$type = studyPhase2;
        this.activity = compositionCourseActivity;
        this.$state = state;
    }

    @Override
    public final Unit invoke() {
        if (this.$type == StudyPhase2.SKILL_VIDEO) {
            // Both events carry the course title and an empty time; the segment event also carries
            // the fixed label "学".
            ViewUtils.trackEvent("finish_segment", eg.z_2.Z(new Pair("course", this.activity.composition.title), new Pair("segment", "学"), new Pair("time", "")));
            ViewUtils.trackEvent("finish_class", eg.z_2.Z(new Pair("course", this.activity.composition.title), new Pair("time", "")));
        }
        // $state.a is read when invoke runs, not at construction, so later writes to the same
        // object are picked up.
        CompositionCourseActivity.completeAndFetchNextPhase(this.activity, this.$type, this.$state.a);
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument callback for skipping a segment: it calls observePhase for the fixed phase with
 * the progress held in $state.a, passing true and 8 where ProgressChangeHandler passes false and
 * 12.
 */
package app.composition2;

import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import app.study.StudyPhase2;
import dg.Unit;
import ng.Function0;
import og.Lambda;

public final class SegmentSkipAction extends Lambda implements Function0<Unit> {
    public final CompositionCourseActivity activity;
    public final StudyPhase2 $type;
    public final og.t_2 $state;

    public SegmentSkipAction(StudyPhase2 studyPhase2, CompositionCourseActivity compositionCourseActivity, og.t_2 state) {
        super(0);
        this.activity = compositionCourseActivity;
        this.$type = studyPhase2;
        this.$state = state;
    }

    @Override
    public final Unit invoke() {
        // No tracking event is sent and nothing is written back to $state here.
        CompositionCourseActivity.observePhase(this.activity, this.$type, this.$state.a, true, 8);
        return Unit.INSTANCE;
    }
}

/*
 * A one-argument callback fed an Integer progress value: it reports that value for the fixed phase
 * to observePhase, then stores it in the a field of the $state object so that other callbacks
 * holding the same object read it later.
 */
package app.composition2;

import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import app.study.StudyPhase2;
import dg.Unit;
import ng.Function1;
import og.Lambda;

public final class ProgressChangeHandler extends Lambda implements Function1<Integer, Unit> {
    public final CompositionCourseActivity activity;
    public final StudyPhase2 $type;
    public final og.t_2 $state;

    public ProgressChangeHandler(StudyPhase2 studyPhase2, CompositionCourseActivity compositionCourseActivity, og.t_2 state) {
        super(1);
        this.activity = compositionCourseActivity;
        this.$type = studyPhase2;
        this.$state = state;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxing throws NullPointerException if a null Integer is passed in.
        int intValue = num.intValue();
        CompositionCourseActivity.observePhase(this.activity, this.$type, intValue, false, 12);
        this.$state.a = intValue;
        return Unit.INSTANCE;
    }
}

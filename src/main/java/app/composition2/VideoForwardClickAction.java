/*
 * A no-argument callback for the video forward button: it completes the fixed phase with the
 * progress held in $state.a, then records a click event chosen by the phase's enum position.
 */
package app.composition2;

import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import app.study.StudyPhase2;
import app.util.ViewUtils;
import dg.Unit;
import ng.Function0;
import og.Lambda;

public final class VideoForwardClickAction extends Lambda implements Function0<Unit> {
    public final CompositionCourseActivity activity;
    public final StudyPhase2 $type;
    public final og.t_2 $state;

    public VideoForwardClickAction(StudyPhase2 studyPhase2, CompositionCourseActivity compositionCourseActivity, og.t_2 state) {
        super(0);
        this.activity = compositionCourseActivity;
        this.$type = studyPhase2;
        this.$state = state;
    }

    @Override
    public final Unit invoke() {
        CompositionCourseActivity.completeAndFetchNextPhase(this.activity, this.$type, this.$state.a);
        // Choosing by ordinal ties the events to declaration order in StudyPhase2: position 0
        // sends the Seeing event, position 3 sends the Learning event, any other position sends
        // none, and reordering the enum would change which one fires.
        int ordinal = this.$type.ordinal();
        if (ordinal == 0) {
            ViewUtils.trackEvent("Class_Seeing_video_forward_click", eg.r_2.a);
        } else if (ordinal == 3) {
            ViewUtils.trackEvent("Class_Learning_video_forward_click", eg.r_2.a);
        }
        return Unit.INSTANCE;
    }
}

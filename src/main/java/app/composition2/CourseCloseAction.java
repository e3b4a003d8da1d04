/*
 * A no-argument callback that makes the captured course activity reload its data through
 * CompositionCourseActivity.reloadData, then returns Unit with no other effect.
 */
package app.composition2;

import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import dg.Unit;
import ng.Function0;
import og.Lambda;

public final class CourseCloseAction extends Lambda implements Function0<Unit> {
    public final CompositionCourseActivity activity;

    public CourseCloseAction(CompositionCourseActivity compositionCourseActivity) {
        super(0);
        this.activity = compositionCourseActivity;
    }

    @Override
    public final Unit invoke() {
        CompositionCourseActivity.reloadData(this.activity);
        return Unit.INSTANCE;
    }
}

/*
 * Callback that casts its argument to VideoPlayerFragment and passes it to the activity's
 * showExitTip; an argument of another type throws ClassCastException.
 */
package app.composition2;

import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoFragmentReadyAction extends Lambda implements Function1 {
    public final CompositionCourseActivity activity;

    public VideoFragmentReadyAction(CompositionCourseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // A null argument passes the cast and reaches showExitTip, the same call ResetVideoAction
        // makes.
        VideoPlayerFragment it = (VideoPlayerFragment)p1;
        CompositionCourseActivity.showExitTip(this.activity, it);
        return Unit.INSTANCE;
    }
}

/*
 * A no-argument callback for the video fallback button: it reloads the course data through the
 * activity, then records the fallback click with eg.r_2.a as the event's second argument.
 */
package app.composition2;

import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import app.util.ViewUtils;
import dg.Unit;
import ng.Function0;
import og.Lambda;

public final class VideoFallbackClickAction extends Lambda implements Function0<Unit> {
    public final CompositionCourseActivity activity;

    public VideoFallbackClickAction(CompositionCourseActivity compositionCourseActivity) {
        super(0);
        this.activity = compositionCourseActivity;
    }

    @Override
    public final Unit invoke() {
        CompositionCourseActivity.reloadData(this.activity);
        ViewUtils.trackEvent("Class_Learning_video_fallback_click", eg.r_2.a);
        return Unit.INSTANCE;
    }
}

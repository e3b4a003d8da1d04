/*
 * A one-argument callback that passes the VideoPlayerFragment it receives, with the activity
 * captured at construction, to CompositionCourseActivity.showExitTip.
 */
package app.composition2;

import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import dg.Unit;
import ng.Function1;
import og.Lambda;

public final class FragmentAttachAction extends Lambda implements Function1<VideoPlayerFragment, Unit> {
    public final CompositionCourseActivity activity;

    public FragmentAttachAction(CompositionCourseActivity compositionCourseActivity) {
        super(1);
        this.activity = compositionCourseActivity;
    }

    @Override
    public final Unit invoke(VideoPlayerFragment videoPlayerFragment) {
        // The fragment is forwarded as given, with no null check here before the call.
        CompositionCourseActivity.showExitTip(this.activity, videoPlayerFragment);
        return Unit.INSTANCE;
    }
}

/*
 * Handles a continue-learning click. It records a continue_learning_click event with the course
 * title and segment, then calls activity.w().R(). Finally it restarts video playback, but only
 * when resumeVideo is set and a fragment was given.
 */
package app.composition2;

import com.melvatra.common.bean.composition.Composition;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;

import analytics.ViewUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContinueLearningAction extends Lambda implements Function0 {
    public final String segment;
    public final CompositionCourseActivity activity;
    public final VideoPlayerFragment videoFragment;
    /**
     * When true, invoke() restarts playback on videoFragment if there is one.
     */
    public final boolean resumeVideo;

    public ContinueLearningAction(CompositionCourseActivity activity, String segment, boolean resumeVideo, VideoPlayerFragment videoFragment) {
        super(0);
        this.activity = activity;
        this.segment = segment;
        this.resumeVideo = resumeVideo;
        this.videoFragment = videoFragment;
    }

    @Override
    public Object invoke() {
        // Two event properties: the course title under "course", then the segment passed to the
        // constructor.
        Pair[] pairs = new Pair[2];
        Composition composition = activity.composition;
        // composition must be set before the click; otherwise this throws an
        // uninitialized-property exception and nothing is tracked.
        if (composition == null) {
            Intrinsics.throwUninitializedPropertyAccessException("composition");
        }

        String value = composition.title;
        pairs[0] = new Pair("course", value);
        value = segment;
        pairs[1] = new Pair("segment", value);
        ViewUtils.trackEvent("continue_learning_click", eg.z_2.Z(pairs));
        activity.w().R();
        // Without a fragment the flag has no effect.
        if (resumeVideo) {
            if (videoFragment != null) {
                videoFragment.startPlayback();
            }
        }

        return Unit.INSTANCE;
    }
}

/*
 * Pauses the guide's video player when the course video's state is 1, and otherwise does nothing.
 * The integer argument is unboxed and then ignored.
 */
package app.composition.guide;

import com.melvatra.common.bean.composition.CourseVideo;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class PlayVideoAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The course video must not be null here, or the check below throws.
        CourseVideo courseVideo = this.fragment.courseVideo;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseVideo, "<this>");
        // Only state 1 causes a pause. Any other state returns without touching the player.
        if (courseVideo.videoState == 1) {
            VideoWithQuestionFragment questionFragment = this.fragment.getVideoPlayerFragment();
            // Either the question fragment or its inner player may be missing. In that case the
            // call quietly skips the pause.
            if (questionFragment != null) {
                VideoPlayerFragment videoPlayer = questionFragment.getVideoPlayerFragment();
                if (videoPlayer != null) {
                    videoPlayer.pausePlayback();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public PlayVideoAction(CompositionGuideFragment compositionGuideFragment) {
        super(1);
        this.fragment = compositionGuideFragment;
    }
}

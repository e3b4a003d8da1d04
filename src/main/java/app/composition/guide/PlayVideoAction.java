package app.composition.guide;

import com.melvatra.common.bean.composition.CourseVideo;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class PlayVideoAction extends og.j_2 implements ng.l_2 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object b(Object obj) {
        ((Number) obj).intValue();
        CourseVideo courseVideo = this.fragment.courseVideo;
        og.i_2.f(courseVideo, "<this>");
        if (courseVideo.type == 1) {
            VideoWithQuestionFragment questionFragment = this.fragment.getVideoPlayerFragment();
            if (questionFragment != null) {
                VideoPlayerFragment videoPlayer = questionFragment.getVideoPlayerFragment();
                if (videoPlayer != null) {
                    videoPlayer.pausePlayback();
                }
            }
        }
        return dg.u_2.a;
    }

    public PlayVideoAction(CompositionGuideFragment compositionGuideFragment) {
        super(1);
        this.fragment = compositionGuideFragment;
    }
}

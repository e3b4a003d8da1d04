package app.composition.guide;

import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class VideoPlayerHandler extends og.j_2 implements ng.l_2 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object b(Object obj) {
        VideoPlayerFragment videoPlayer = (VideoPlayerFragment) obj;
        this.fragment.onPlayerCreated.b(videoPlayer);
        return dg.u_2.a;
    }

    public VideoPlayerHandler(CompositionGuideFragment compositionGuideFragment) {
        super(1);
        this.fragment = compositionGuideFragment;
    }
}

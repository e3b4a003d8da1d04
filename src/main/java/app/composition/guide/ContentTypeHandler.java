package app.composition.guide;

import app.content.ContentType;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class ContentTypeHandler extends og.j_2 implements ng.p_2 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object o(Object obj, Object obj2) {
        ContentType contentType = (ContentType) obj;
        VideoPlayerFragment videoPlayer = (VideoPlayerFragment) obj2;
        og.i_2.f(contentType, "contentType");
        this.fragment.onQuestionEvent.o(contentType, videoPlayer);
        return dg.u_2.a;
    }

    public ContentTypeHandler(CompositionGuideFragment compositionGuideFragment) {
        super(2);
        this.fragment = compositionGuideFragment;
    }
}

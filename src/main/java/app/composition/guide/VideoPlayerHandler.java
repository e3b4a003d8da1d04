/*
 * Passes a newly created video player on to the fragment's onPlayerCreated callback.
 * ClearVideoAction uses the same callback with null.
 */
package app.composition.guide;

import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class VideoPlayerHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The cast accepts null, so a null argument reaches onPlayerCreated as null. A value of
        // another type throws ClassCastException.
        VideoPlayerFragment videoPlayer = (VideoPlayerFragment) obj;
        this.fragment.onPlayerCreated.invoke(videoPlayer);
        return kotlin.Unit.INSTANCE;
    }

    public VideoPlayerHandler(CompositionGuideFragment compositionGuideFragment) {
        super(1);
        this.fragment = compositionGuideFragment;
    }
}

/*
 * Receives the video player fragment once it is available and hands it to the fragment's
 * onVideoReady callback. ClearHandler sends null through the same callback.
 */
package app.composition.question;

import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoPlayerHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final QuestionNodeFragment fragment;

    public VideoPlayerHandler(QuestionNodeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object o) {
        // A value of another type throws ClassCastException, while null passes through the cast
        // unchanged.
        VideoPlayerFragment videoFragment = (VideoPlayerFragment) o;
        fragment.onVideoReady.invoke(videoFragment);
        return Unit.INSTANCE;
    }
}

package videoquestion;

import com.melvatra.feature.video.question.VideoWithQuestionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Position reports of the player. The first one means the video is loaded and its duration is
 * known: the screen becomes ready, sorts its questions around the duration, starts following the
 * user and reports the duration in seconds.
 */
public final class VideoProgressCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    private final VideoWithQuestionFragment fragment;

    public VideoProgressCallback(VideoWithQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer positionMs) {
        if (!fragment.isReady) {
            fragment.isReady = true;
            fragment.classifyQuestions(fragment.questions);
            fragment.observeUser();
            fragment.onVideoPrepared.invoke(fragment.getVideoDuration());
        }
        return Unit.INSTANCE;
    }
}

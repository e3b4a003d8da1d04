package videoquestion;

import com.melvatra.feature.video.question.VideoWithQuestionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The player's end of video: the after-play questions follow, then the screen hears it is done. */
public final class VideoStartCallback extends Lambda<Unit> implements Function0<Unit> {
    private final VideoWithQuestionFragment fragment;

    public VideoStartCallback(VideoWithQuestionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.showPostPlayQuestions(fragment.onVideoAndQuestionsComplete);
        return Unit.INSTANCE;
    }
}

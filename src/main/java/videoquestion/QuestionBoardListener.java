package videoquestion;

import com.melvatra.feature.video.question.VideoWithQuestionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Back on a question board: handed to the screen's back handling with the current player. */
public final class QuestionBoardListener extends Lambda<Unit> implements Function0<Unit> {
    private final VideoWithQuestionFragment fragment;

    public QuestionBoardListener(VideoWithQuestionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.onVideoFragmentReady.invoke(fragment.getVideoPlayerFragment());
        return Unit.INSTANCE;
    }
}

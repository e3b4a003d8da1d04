package videoquestion;

import app.video.PlayerDot;

import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A question dot reached while playing: the video pauses and the dot's questions are asked one by
 * one; after the last, the video content comes back and the screen hears the board closed.
 */
public final class QuestionDotsCallback extends Lambda<Unit> implements Function1<PlayerDot, Unit> {
    private final VideoWithQuestionFragment fragment;

    public QuestionDotsCallback(VideoWithQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PlayerDot dot) {
        VideoPlayerFragment player = fragment.getVideoPlayerFragment();
        if (player != null) {
            player.pausePlayback();
        }
        fragment.onContentTypeChangedListener.invoke(QuestionSource.QUESTION_WITHIN_VIDEO, null);
        fragment.showQuestionBoard(0, dot.data, false, () -> {
            fragment.onContentTypeChangedListener.invoke(QuestionSource.VIDEO, fragment.getVideoPlayerFragment());
            fragment.onQuestionBoardClosed.invoke();
            // The dot's questions answered, the video goes on from the dot.
            fragment.playVideo();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}

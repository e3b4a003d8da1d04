package videoquestion;

import app.video.PlayerDot;
import app.video.VQuestion;

import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Posted once access is gained during the preview: the unanswered in-play questions whose time
 * the video has already passed are asked now, as a reached dot would ask them.
 */
public final class ShowQuestionBoardTask implements Runnable {
    private final VideoWithQuestionFragment fragment;

    public ShowQuestionBoardTask(VideoWithQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        VideoPlayerFragment player = fragment.getVideoPlayerFragment();
        if (player == null) {
            return;
        }
        int positionSec = (int) (player.videoPlayer.getCurrentPosition() / 1000);
        List<VQuestion> due = new ArrayList<>();
        for (VQuestion question : fragment.questionsDuringPlay) {
            if (!question.question.answered && question.question.dotTime <= positionSec) {
                due.add(question);
            }
        }
        if (!due.isEmpty()) {
            new QuestionDotsCallback(fragment).invoke(new PlayerDot(positionSec, due, true));
        }
    }
}

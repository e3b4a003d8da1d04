package videoquestion;

import app.video.PlayerDot;

import com.melvatra.feature.video.question.OpenVipTipDialog;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The end of the free preview reached: the video pauses and the membership tip opens; closing the
 * tip goes on to the screen's back handling.
 */
public final class QuestionBoardCallback extends Lambda<Unit> implements Function1<PlayerDot, Unit> {
    private final VideoWithQuestionFragment fragment;

    public QuestionBoardCallback(VideoWithQuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PlayerDot dot) {
        VideoPlayerFragment player = fragment.getVideoPlayerFragment();
        if (player != null) {
            player.pausePlayback();
        }
        OpenVipTipDialog dialog = new OpenVipTipDialog(() -> {
            fragment.onVideoFragmentReady.invoke(fragment.getVideoPlayerFragment());
            return Unit.INSTANCE;
        });
        fragment.vipTipDialog = dialog;
        dialog.show(fragment.getChildFragmentManager(), "OpenVipTip");
        return Unit.INSTANCE;
    }
}

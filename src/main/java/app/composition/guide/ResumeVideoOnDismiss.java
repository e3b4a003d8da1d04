/*
 * Closes a question screen and resumes the video, but only for questions at position 1. For any
 * other position, invoke does nothing.
 */
package app.composition.guide;

import app.video.VQuestion;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class ResumeVideoOnDismiss extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VQuestion question;
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke() {
        // Questions at other positions are left open. Position 2 screens, for instance, are
        // replaced or closed by NextQuestionFetcher.
        if (this.question.position == 1) {
            // The question screen is popped before playback resumes, so the video is not playing
            // while it is still covered.
            this.fragment.getChildFragmentManager().popBackStack();
            CompositionGuideFragment compositionGuideFragment = this.fragment;
            int defaultIndex = CompositionGuideFragment.DEFAULT_INDEX;
            VideoWithQuestionFragment questionFragment = compositionGuideFragment.getVideoPlayerFragment();
            if (questionFragment != null) {
                questionFragment.playVideo();
            }
            // The player fragment is looked up again instead of reusing the one above. A missing
            // fragment or inner player just skips turning seeking back on.
            VideoWithQuestionFragment currentQuestionFragment = this.fragment.getVideoPlayerFragment();
            if (currentQuestionFragment != null) {
                VideoPlayerFragment videoPlayer = currentQuestionFragment.getVideoPlayerFragment();
                if (videoPlayer != null) {
                    videoPlayer.setSeekEnabled(true);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ResumeVideoOnDismiss(VQuestion vQuestion, CompositionGuideFragment compositionGuideFragment) {
        super(0);
        this.question = vQuestion;
        this.fragment = compositionGuideFragment;
    }
}

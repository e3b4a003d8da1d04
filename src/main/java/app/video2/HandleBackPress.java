/*
 * Back-press handler for the video course screen that acts on the player fragment it is given.
 * When practice has started, it clears practiceStarted. If the video fragment then holds a child
 * tagged "questionBoard", it reports the VIDEO source to the content-type listener and removes
 * that board with slide animations. Otherwise it pauses playback and shows the exit tip, passing a
 * ResumePlayback that restarts playback only if the player had been playing.
 */
package app.video2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvatra.feature.course.video.VideoCourseActivity;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.core.video.VideoPlayerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.content.ContentType;

public final class HandleBackPress extends Lambda<Unit> implements Function1<VideoPlayerFragment, Unit> {
    public final VideoCourseActivity activity;

    public HandleBackPress(VideoCourseActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(VideoPlayerFragment videoPlayerFragment) {
        VideoPlayerFragment videoPlayerFragment2 = videoPlayerFragment;
        // practiceStarted is reset before the lookups, so even when no board is found the next
        // back press takes the exit branch.
        if (activity.practiceStarted) {
            activity.practiceStarted = false;
            VideoWithQuestionFragment videoFragment = activity.getVideoFragment();
            if (videoFragment != null) {
                Fragment questionBoard = videoFragment.getChildFragmentManager().findFragmentByTag("questionBoard");
                if (questionBoard != null) {
                    // The listener runs before the removal below. commit() only schedules the
                    // transaction, so the board is still attached at this point.
                    videoFragment.onContentTypeChangedListener.invoke(videoquestion.QuestionSource.VIDEO, videoFragment.getVideoPlayerFragment());
                    FragmentManager childFragmentManager = videoFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.setReorderingAllowed(true);
                    // The same pair of animations is given for both the normal and the pop
                    // direction. Because this transaction only removes a fragment, the exit
                    // animation slide_out_to_left is the one that plays.
                    transaction.setCustomAnimations(com.gaotu.feihua.xiyue.R.anim.slide_in_from_right,
                            com.gaotu.feihua.xiyue.R.anim.slide_out_to_left,
                            com.gaotu.feihua.xiyue.R.anim.slide_in_from_right,
                            com.gaotu.feihua.xiyue.R.anim.slide_out_to_left);
                    transaction.remove(questionBoard);
                    transaction.commit();
                }
            }
        } else {
            // The playing state is captured before pausePlayback, so it reflects what the user
            // left. For example, a playing video gives true, and the ResumePlayback callback then
            // restarts it. A null fragment gives false, and nothing is paused.
            boolean isPlaying = videoPlayerFragment2 != null ? videoPlayerFragment2.isPlaying() : false;
            if (videoPlayerFragment2 != null) {
                videoPlayerFragment2.pausePlayback();
            }
            activity.showExitTip(new ResumePlayback(videoPlayerFragment2, isPlaying));
        }
        return Unit.INSTANCE;
    }
}

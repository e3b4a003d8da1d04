/*
 * Skips ahead to the next unanswered question after the current playback position. It reads that
 * position from the shared IntRef and searches the fragment's question list in order. If it finds
 * one, it seeks the video to that question's dot time and stops playback there. If not, it passes
 * the current position to onQuestionSelect. Each search is logged at debug level first.
 */
package app.composition.guide;

import android.util.Log;

import app.video.VQuestion;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

import java.util.Iterator;

import com.melvatra.common.bean.composition.Question;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;

public final class SkipQuestionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.internal.Ref.IntRef index;
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke() {
        VQuestion vQuestion;
        Iterator it = this.fragment.questionItems.iterator();
        // first unanswered question at or after the current position
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                Question question = ((VQuestion) next).question;
                // The bound is inclusive, so a question exactly at the current position still
                // counts. For example, with a position of 50 and items at 30 unanswered, 60
                // answered and 75 unanswered, the search picks 75. List order decides when the
                // list is not sorted by time.
                if (question.dotTime >= this.index.element && !question.answered) {
                    vQuestion = (VQuestion) next;
                    break;
                }
            } else {
                vQuestion = null;
                break;
            }
        }
        VQuestion nextQuestion = vQuestion;
        int defaultIndex = CompositionGuideFragment.DEFAULT_INDEX;
        final String s = "guide onSkip, next question: " + nextQuestion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "content");
        boolean loggable = false;
        try {
            // Priority 3 is Log.DEBUG. A failing check is treated as debug logging being off.
            loggable = Log.isLoggable("CompositionGuideFragment", 3);
        } catch (Exception e) {
            // treat a failing check as not loggable
        }
        if (loggable) {
            timber.log.Timber.Forest.getClass();
            timber.log.Timber.Tree[] trees = timber.log.Timber.Forest.forest().toArray(new timber.log.Timber.Tree[0]);
            int length = trees.length;
            int position = 0;
            // The tag is applied once per planted tree, then the message is logged once.
            while (position < length) {
                timber.log.Timber.Tree tree = trees[position];
                position++;
                timber.log.Timber.Forest.tag("CompositionGuideFragment");
            }
            timber.log.Timber.Forest.log(3, s);
        }
        CompositionGuideFragment compositionGuideFragment = this.fragment;
        if (nextQuestion != null) {
            VideoWithQuestionFragment questionFragment = compositionGuideFragment.getVideoPlayerFragment();
            if (questionFragment != null) {
                // Seeking comes before stopping so that the player halts at the question's dot
                // time. Without a player fragment, nothing happens at all.
                questionFragment.seekVideoTo(nextQuestion.question.dotTime);
                questionFragment.stopVideo();
            }
        } else {
            // When no unanswered question remains at or after the position, the current position
            // is handed on instead. For example, that value is 50 in the case above.
            compositionGuideFragment.onQuestionSelect.invoke(Integer.valueOf(this.index.element));
        }
        return kotlin.Unit.INSTANCE;
    }

    public SkipQuestionAction(CompositionGuideFragment compositionGuideFragment, kotlin.jvm.internal.Ref.IntRef intRef) {
        super(0);
        this.fragment = compositionGuideFragment;
        this.index = intRef;
    }
}

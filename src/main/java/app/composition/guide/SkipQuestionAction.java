package app.composition.guide;

import android.util.Log;

import app.video.VQuestion;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

import java.util.Iterator;

import com.melvatra.common.bean.composition.Question;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;

public final class SkipQuestionAction extends og.j_2 implements ng.a_2 {
    public final og.t_2 index;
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
                if (question.order >= this.index.a && !question.answered) {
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
        og.i_2.f(s, "content");
        boolean loggable = false;
        try {
            loggable = Log.isLoggable("CompositionGuideFragment", 3);
        } catch (Exception e) {
            // treat a failing check as not loggable
        }
        if (loggable) {
            kl.a_2.a.getClass();
            kl.a_2.c_2[] trees = kl.a_2.c;
            int length = trees.length;
            int position = 0;
            while (position < length) {
                kl.a_2.c_2 tree = trees[position];
                position++;
                tree.a.set("CompositionGuideFragment");
            }
            kl.a_2.a.c(3, s);
        }
        CompositionGuideFragment compositionGuideFragment = this.fragment;
        if (nextQuestion != null) {
            VideoWithQuestionFragment questionFragment = compositionGuideFragment.getVideoPlayerFragment();
            if (questionFragment != null) {
                questionFragment.seekVideoTo(nextQuestion.question.order);
                questionFragment.stopVideo();
            }
        } else {
            compositionGuideFragment.onQuestionSelect.b(Integer.valueOf(this.index.a));
        }
        return dg.u_2.a;
    }

    public SkipQuestionAction(CompositionGuideFragment compositionGuideFragment, og.t_2 intRef) {
        super(0);
        this.fragment = compositionGuideFragment;
        this.index = intRef;
    }
}

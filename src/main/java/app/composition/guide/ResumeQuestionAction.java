package app.composition.guide;

import app.video.VQuestion;
import com.melvatra.feature.video.question.VideoWithQuestionFragment;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

import java.util.Iterator;

public final class ResumeQuestionAction extends og.j_2 implements ng.a_2 {
    public final og.t_2 index;
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke() {
        hc.a_2.c0(n3.b_2.B(this.fragment), null, 0, new ReportVideoComplete(this.fragment, null), 3);
        Iterator<VQuestion> it = this.fragment.questionItems.iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((VQuestion) next).position == 2) {
                obj = next;
                break;
            }
        }
        VQuestion vQuestion = (VQuestion) obj;
        CompositionGuideFragment compositionGuideFragment = this.fragment;
        if (vQuestion != null) {
            CompositionGuideFragment.showQuestion$default(compositionGuideFragment, vQuestion, false, 6);
        } else {
            ng.l_2<Integer, dg.u_2> onAnswerChanged = compositionGuideFragment.onAnswerChanged;
            VideoWithQuestionFragment questionFragment = compositionGuideFragment.getVideoPlayerFragment();
            onAnswerChanged.b(questionFragment != null ? questionFragment.getVideoDuration() : this.index.a);
        }
        return dg.u_2.a;
    }

    public ResumeQuestionAction(CompositionGuideFragment compositionGuideFragment, og.t_2 intRef) {
        super(0);
        this.fragment = compositionGuideFragment;
        this.index = intRef;
    }
}

package app.composition.guide;

import app.video.VQuestion;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class LaunchQuestionFlow extends og.j_2 implements ng.a_2 {
    public final VQuestion question;
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke() {
        CompositionGuideFragment compositionGuideFragment = this.fragment;
        VQuestion vQuestion = this.question;
        int defaultIndex = CompositionGuideFragment.DEFAULT_INDEX;
        compositionGuideFragment.getClass();
        hc.a_2.c0(n3.b_2.B(compositionGuideFragment), null, 0, new GuideRollback(compositionGuideFragment, vQuestion, null), 3);
        return dg.u_2.a;
    }

    public LaunchQuestionFlow(VQuestion vQuestion, CompositionGuideFragment compositionGuideFragment) {
        super(0);
        this.fragment = compositionGuideFragment;
        this.question = vQuestion;
    }
}

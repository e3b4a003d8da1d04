package app.composition.guide;

import app.video.VQuestion;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class VideoQuestionHandler extends og.j_2 implements ng.l_2 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object b(Object obj) {
        VQuestion vQuestion = (VQuestion) obj;
        og.i_2.f(vQuestion, "vQuestion");
        CompositionGuideFragment.showQuestionIfPending(vQuestion, this.fragment);
        return dg.u_2.a;
    }

    public VideoQuestionHandler(CompositionGuideFragment compositionGuideFragment) {
        super(1);
        this.fragment = compositionGuideFragment;
    }
}

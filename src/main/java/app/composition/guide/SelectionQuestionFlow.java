package app.composition.guide;

import app.composition.CompositionViewModel;
import app.study.StudyPhase2;
import app.video.VQuestion;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class SelectionQuestionFlow extends og.j_2 implements ng.l_2 {
    public final VQuestion question;
    public final CompositionGuideFragment fragment;

    @Override
    public final Object b(Object obj) {
        Selection selection = (Selection) obj;
        og.i_2.f(selection, "selection");
        ah.t_2 selectionFlow = ((CompositionViewModel) this.fragment.viewModel.getValue()).observeSelection(this.question.question.id, selection, StudyPhase2.GUIDE);
        return new ah.q_2(new NextQuestionFetcher(this.fragment, this.question, null), selectionFlow);
    }

    public SelectionQuestionFlow(VQuestion vQuestion, CompositionGuideFragment compositionGuideFragment) {
        super(1);
        this.fragment = compositionGuideFragment;
        this.question = vQuestion;
    }
}

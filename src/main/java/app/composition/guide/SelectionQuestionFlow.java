/*
 * Turns a learner's selection on one question into a flow from the view model in the GUIDE phase.
 * Each value that flow emits is handed to NextQuestionFetcher.
 */
package app.composition.guide;

import app.composition.CompositionViewModel;
import app.study.StudyPhase2;
import app.video.VQuestion;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class SelectionQuestionFlow extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VQuestion question;
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Selection selection = (Selection) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selection, "selection");
        // The question's id and the selection are passed on unchanged. A null selection throws at
        // the check above before the view model is called.
        kotlinx.coroutines.flow.Flow selectionFlow = ((CompositionViewModel) this.fragment.viewModel.getValue()).observeSelection(this.question.question.questionId, selection, StudyPhase2.GUIDE);
        // The returned flow is cold, so nothing is requested and no UI changes until a caller
        // collects it. The null continuation only makes a template, and onEach copies it through
        // create for each emission.
        return kotlinx.coroutines.flow.FlowKt.onEach(selectionFlow, new NextQuestionFetcher(this.fragment, this.question, null));
    }

    public SelectionQuestionFlow(VQuestion vQuestion, CompositionGuideFragment compositionGuideFragment) {
        super(1);
        this.fragment = compositionGuideFragment;
        this.question = vQuestion;
    }
}

/*
 * Two-argument callback that turns a question and the user's selection into a Flow. The Flow posts
 * the question result through the fragment's composition view model and is returned for the caller
 * to collect.
 */
package app.composition.question;

import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.ireading.feature.composition.course.question.QuestionNodeFragment;
import app.composition.CompositionViewModel;
import app.composition.PostQuestionResultFlowKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class QuestionFlowFactory extends Lambda<Object> implements Function2<Object, Object, Object> {

    public final QuestionNodeFragment fragment;

    public QuestionFlowFactory(QuestionNodeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Question question = (Question) o;
        Selection selection = (Selection) o1;
        // Both arguments must be non-null. A null throws before the view model is touched.
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(selection, "selection");
        QuestionNodeFragment fragment = this.fragment;
        KProperty<Object>[] delegates = fragment.delegates;
        CompositionViewModel viewModel = fragment.getViewModel();
        // Calling getClass throws NullPointerException if the view model is null, and this happens
        // before the flow is built.
        viewModel.getClass();
        // The flow is built from the question, the selection and the view model, and nothing is
        // collected here.
        kotlinx.coroutines.flow.Flow suspendFn = PostQuestionResultFlowKt.PostQuestionResultFlow(question, selection, viewModel);
        return suspendFn;
    }
}

/*
 * A two-argument callback that packages a question and its chosen selection, with the activity's
 * view model, into a PostQuestionResultFlow and returns that flow wrapped in an ah.t_2.
 */
package app.composition2;

import com.melvatra.common.bean.composition.Question;
import com.melvatra.common.bean.composition.Selection;
import com.melvatra.ireading.feature.composition.course.CompositionCourseActivity;
import app.composition.CompositionViewModel;
import app.composition.PostQuestionResultFlow;
import ng.Function2;
import og.Lambda;

public final class QuestionSelectionHandler extends Lambda implements Function2<Question, Selection, Object> {
    public final CompositionCourseActivity activity;

    public QuestionSelectionHandler(CompositionCourseActivity compositionCourseActivity) {
        super(2);
        this.activity = compositionCourseActivity;
    }

    @Override
    public final Object invoke(Question question, Selection selection) {
        // The view model is looked up on each invoke rather than captured at construction.
        CompositionViewModel viewModel = this.activity.getViewModel();
        PostQuestionResultFlow postFlow = new PostQuestionResultFlow(question, selection, viewModel, null);
        // The declared return type is Object, so callers receive the wrapper without a static
        // type.
        return new ah.t_2<>(postFlow);
    }
}

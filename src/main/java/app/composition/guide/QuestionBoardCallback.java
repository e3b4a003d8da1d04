/*
 * Routes a question clicked on the player's question list to the fragment's showQuestionIfPending.
 * NextQuestionFetcher passes this action to setQuestions when it rebuilds that list.
 */
package app.composition.guide;

import app.video.VQuestion;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class QuestionBoardCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        VQuestion clickedQ = (VQuestion) obj;
        // A null question makes this check throw before the fragment is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickedQ, "it");
        CompositionGuideFragment.showQuestionIfPending(clickedQ, this.fragment);
        return kotlin.Unit.INSTANCE;
    }

    public QuestionBoardCallback(CompositionGuideFragment compositionGuideFragment) {
        super(1);
        this.fragment = compositionGuideFragment;
    }
}

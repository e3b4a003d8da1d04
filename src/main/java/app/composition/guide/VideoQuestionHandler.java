/*
 * Routes a question that the video reaches at its time mark to the fragment's
 * showQuestionIfPending. That is the same entry point QuestionBoardCallback uses for clicks.
 */
package app.composition.guide;

import app.video.VQuestion;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class VideoQuestionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        VQuestion vQuestion = (VQuestion) obj;
        // A null question throws here, so showQuestionIfPending never receives null from this
        // path.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vQuestion, "vQuestion");
        CompositionGuideFragment.showQuestionIfPending(vQuestion, this.fragment);
        return kotlin.Unit.INSTANCE;
    }

    public VideoQuestionHandler(CompositionGuideFragment compositionGuideFragment) {
        super(1);
        this.fragment = compositionGuideFragment;
    }
}

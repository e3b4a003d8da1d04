/*
 * Starts the guide's rollback for one question as a coroutine in the fragment's lifecycle scope.
 * Both the question and the fragment are fixed when the action is built.
 */
package app.composition.guide;

import app.video.VQuestion;
import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class LaunchQuestionFlow extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final VQuestion question;
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke() {
        CompositionGuideFragment compositionGuideFragment = this.fragment;
        VQuestion vQuestion = this.question;
        int defaultIndex = CompositionGuideFragment.DEFAULT_INDEX;
        compositionGuideFragment.getClass();
        // launch returns at once, so invoke does not wait for rollback to finish. Because the
        // coroutine belongs to the lifecycle scope, it is cancelled if the fragment's lifecycle is
        // destroyed first.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(compositionGuideFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> GuideRollbackKt.rollback(compositionGuideFragment, vQuestion, continuation));
        return kotlin.Unit.INSTANCE;
    }

    public LaunchQuestionFlow(VQuestion vQuestion, CompositionGuideFragment compositionGuideFragment) {
        super(0);
        this.fragment = compositionGuideFragment;
        this.question = vQuestion;
    }
}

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
        hc.a_2.c0(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(compositionGuideFragment), null, 0, new GuideRollback(compositionGuideFragment, vQuestion, null), 3);
        return kotlin.Unit.INSTANCE;
    }

    public LaunchQuestionFlow(VQuestion vQuestion, CompositionGuideFragment compositionGuideFragment) {
        super(0);
        this.fragment = compositionGuideFragment;
        this.question = vQuestion;
    }
}

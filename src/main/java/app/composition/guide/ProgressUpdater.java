/*
 * Records the latest playback position that the player reports and, for non-zero positions, starts
 * a coroutine that reports that position. The position is shared through the IntRef given at
 * construction.
 */
package app.composition.guide;

import com.melvatra.ireading.feature.composition.course.guide.CompositionGuideFragment;

public final class ProgressUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.internal.Ref.IntRef index;
    public final CompositionGuideFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // The position is stored before the zero check, so a reported 0 still resets the shared
        // value. ResumeQuestionAction and SkipQuestionAction read the same value when built with
        // this IntRef.
        this.index.element = intValue;
        CompositionGuideFragment compositionGuideFragment = this.fragment;
        // A position of 0 is never reported.
        if (intValue != 0) {
            // The report runs in the fragment's lifecycle scope and is not awaited. For example,
            // position 120 stores 120 and launches reportVideoProgress with 120.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(compositionGuideFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ReportVideoProgressKt.reportVideoProgress(compositionGuideFragment, intValue, continuation));
        }
        return kotlin.Unit.INSTANCE;
    }

    public ProgressUpdater(CompositionGuideFragment compositionGuideFragment, kotlin.jvm.internal.Ref.IntRef intRef) {
        super(1);
        this.index = intRef;
        this.fragment = compositionGuideFragment;
    }
}

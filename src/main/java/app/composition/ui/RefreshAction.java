/*
 * A zero-argument callback that makes the finished-composition fragment call exitSegment. It keeps
 * no state of its own and returns Unit.
 */
package app.composition.ui;

import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final FinishedCompositionFragment fragment;

    public RefreshAction(FinishedCompositionFragment finishedCompositionFragment) {
        super(0);
        this.fragment = finishedCompositionFragment;
    }

    @Override
    public final Object invoke() {
        FinishedCompositionFragment.Companion companion = FinishedCompositionFragment.Companion;
        // The fragment acted on is the one passed at construction; the field is final and never
        // replaced.
        this.fragment.exitSegment();
        return Unit.INSTANCE;
    }
}

/*
 * Runs the learn-again button: it reports the click event, resets the fragment's shared page
 * position to 0, then calls the fragment's onFinish callback.
 */
package app.composition.ui;

import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tracking.ViewUtils;

public final class LearnAgainAction extends Lambda implements Function0 {
    public final FinishedCompositionFragment fragment;

    public LearnAgainAction(FinishedCompositionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewUtils.trackEvent("CompositionEndPage_learn_again_click", MapsKt.emptyMap());
        // The reset comes first, so position is already 0 when onFinish runs.
        this.fragment.position = 0;
        this.fragment.onFinish.invoke();
        return Unit.INSTANCE;
    }
}

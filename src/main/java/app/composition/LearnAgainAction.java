/*
 * Runs when the user confirms relearning. It logs a tracking event and then restarts the
 * activity's current composition in a coroutine tied to that activity's lifecycle.
 */
package app.composition;

import com.melvatra.common.bean.composition.Composition;
import com.melvatra.ireading.feature.composition.CompositionActivity;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tracking.ViewUtils;

public final class LearnAgainAction extends Lambda<Unit> implements Function0<Unit> {
    public final CompositionActivity activity;

    public LearnAgainAction(CompositionActivity compositionActivity) {
        super(0);
        this.activity = compositionActivity;
    }

    @Override
    public final Unit invoke() {
        ViewUtils.trackEvent("CompositionEndPage_learn_again_click", MapsKt.emptyMap());
        // When no composition is loaded, only the event is logged and no restart is launched.
        Composition composition = this.activity.composition;
        if (composition != null) {
            // Launching in the lifecycle scope cancels the restart if the activity is destroyed
            // before the restart finishes.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RestartCourseKt.RestartCourse(this.activity, composition, continuation));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Click callback for the start button. It logs a tracking event tagged with the composition title,
 * then asks the activity to refresh its phases.
 */
package app.composition;

import android.view.View;

import com.melvatra.common.bean.composition.Composition;
import com.melvatra.ireading.feature.composition.CompositionActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracking.ViewUtils;

public final class StartLearningClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final Composition composition;
    public final CompositionActivity activity;

    public StartLearningClickListener(Composition composition, CompositionActivity compositionActivity) {
        super(1);
        this.composition = composition;
        this.activity = compositionActivity;
    }

    @Override
    public final Unit invoke(View view) {
        // The title is read from the composition captured at construction, not from the activity.
        String title = this.composition.title;
        // The event carries the title under the key course.
        ViewUtils.trackEvent("CompositionEnterPage_start_learning_click", kotlin.collections.MapsKt.mapOf(new Pair<>("course", title)));
        // Opens the phase the user is at (isolateNode 0), not as the initial load.
        this.activity.refreshPhases(0, false);
        return Unit.INSTANCE;
    }
}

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
        String title = this.composition.title;
        // The event is tagged with the composition title, read at click time.
        ViewUtils.trackEvent("CompositionEnterPage_start_learning_click", kotlin.collections.MapsKt.mapOf(new Pair<>("course", title)));
        // With mask 3, both leading arguments take their Kotlin defaults, so the 0 and false here
        // are ignored.
        CompositionActivity.refreshPhases$default(this.activity, 0, false, 3);
        return Unit.INSTANCE;
    }
}

package app.composition;

import com.melvatra.common.bean.composition.Composition;
import com.melvatra.ireading.feature.composition.CompositionActivity;

import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.ViewUtils;

public final class LearnAgainAction extends Lambda implements Function0<Unit> {
    public final CompositionActivity activity;

    public LearnAgainAction(CompositionActivity compositionActivity) {
        super(0);
        this.activity = compositionActivity;
    }

    @Override
    public final Unit invoke() {
        // The click is tracked even when no composition is loaded; the restart only launches when
        // one is.
        ViewUtils.trackEvent("CompositionEndPage_learn_again_click", EmptyMap.INSTANCE);
        Composition composition = this.activity.composition;
        if (composition != null) {
            // The composition is read once and passed in, so the coroutine keeps using this value
            // even if the field changes later.
            hc.a_2.c0(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, new RestartCourse(this.activity, composition, null), 3);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles a tap on a featured composition card. It records a recommendation click and a generic
 * composition click with a fixed source label, then opens the composition screen with source code
 * 1. Unlike CompositionItemClickHandler, it checks neither login nor lock state.
 */
package app.home2;

import android.content.Context;
import android.view.View;

import com.melvatra.common.bean.composition.Composition;
import com.melvatra.ireading.feature.composition.CompositionActivity;

import delegate.BindingDelegates;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import util.ViewUtils;

public final class FeaturedCompositionClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final Composition composition;

    public FeaturedCompositionClickHandler(Composition composition) {
        super(1);
        this.composition = composition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ViewUtils.trackEvent("HomePage_recommendclass_click", kotlin.collections.MapsKt.emptyMap());
        ViewUtils.trackEvent("composition_click", BindingDelegates.mapOf(new Pair<>("source", "老师精选")));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        String compositionId = this.composition.compositionId;
        // Source code 1 sets this path apart from the list codes 2, 3 and 4.
        CompositionActivity.CompositionLauncher.start(context, 1, compositionId);
        return Unit.INSTANCE;
    }
}

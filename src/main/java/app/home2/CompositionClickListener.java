/*
 * Bridges a card's tap to the adapter's item callback. It keeps the adapter and the composition
 * bound to that card, and on each tap passes the composition to the adapter's onItemClick. The
 * tapped view is used only for its null check.
 */
package app.home2;

import android.view.View;

import com.melvatra.common.bean.composition.Composition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompositionClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final CompositionAdapter adapter;
    public final Composition composition;

    public CompositionClickListener(CompositionAdapter compositionAdapter, Composition composition) {
        super(1);
        this.adapter = compositionAdapter;
        this.composition = composition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.adapter.onItemClick.invoke(this.composition);
        return Unit.INSTANCE;
    }
}

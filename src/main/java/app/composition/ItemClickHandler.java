/*
 * Click callback bound to a single adapter row; it forwards the position captured at construction
 * to the adapter's onItemClick.
 */
package app.composition;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final CompositionMaterialAdapter adapter;
    public final int position;

    public ItemClickHandler(CompositionMaterialAdapter compositionMaterialAdapter, int i) {
        super(1);
        this.adapter = compositionMaterialAdapter;
        this.position = i;
    }

    @Override
    public final Unit invoke(View view) {
        // The clicked view is ignored; the position is the value stored when the row was bound and
        // is not read again at click time.
        this.adapter.onItemClick.invoke(this.position);
        return Unit.INSTANCE;
    }
}

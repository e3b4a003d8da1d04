/*
 * Click handler for a material card. It records the composition_recommend_click event with no
 * parameters. It then passes the bound material, its bind-time position and the adapter's current
 * loaded items to onItemClick, and returns Unit.
 */
package app.search.ui;

import com.melvatra.common.bean.composition.CompositionMaterial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import analytics.ViewUtils;

public final class MaterialClickLambda extends Lambda implements Function1 {
    public final MaterialAdapter adapter;
    public final CompositionMaterial material;
    /**
     * This is the position at bind time; after insertions or removals it can differ from where the
     * item now sits in the snapshot.
     */
    public final int position;

    public MaterialClickLambda(int i, CompositionMaterial compositionMaterial, MaterialAdapter materialAdapter) {
        super(1);
        this.adapter = materialAdapter;
        this.material = compositionMaterial;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewUtils.trackEvent("composition_recommend_click", kotlin.collections.MapsKt.emptyMap());
        // Tracks the click first, then passes the item, its bind-time position, and the list read
        // from snapshot().getItems() at click time.
        this.adapter.onItemClick.invoke(this.material, Integer.valueOf(this.position), this.adapter.snapshot().getItems());
        return Unit.INSTANCE;
    }
}

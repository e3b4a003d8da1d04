/*
 * Click callback for the favourite icon of a recommended composition. It hands the row position
 * and material captured at bind time to the adapter's onItemFavoriteClick.
 */
package feature.material;

import android.view.View;

import com.melvatra.common.bean.composition.CompositionMaterial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompositionFavoriteToggleClick extends Lambda implements Function1 {
    public final CompositionRecommendAdapter this$0;
    public final int $position;
    public final CompositionMaterial $material;

    public CompositionFavoriteToggleClick(int i, CompositionMaterial compositionMaterial, CompositionRecommendAdapter compositionRecommendAdapter) {
        super(1);
        this.this$0 = compositionRecommendAdapter;
        this.$position = i;
        this.$material = compositionMaterial;
    }

    @Override // ng.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The position is the one captured when onBindViewHolder set this listener, not one read
        // from the holder at click time.
        this.this$0.onItemFavoriteClick.invoke(Integer.valueOf(this.$position), this.$material);
        return Unit.INSTANCE;
    }
}

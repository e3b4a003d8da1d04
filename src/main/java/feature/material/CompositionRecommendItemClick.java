/*
 * Click callback for a whole recommended-composition card. It records a tracking event named
 * composition_recommend_click with no properties, then passes the captured material and position
 * to the adapter's onItemClick.
 */
package feature.material;

import android.view.View;

import com.melvatra.common.bean.composition.CompositionMaterial;

import aa.ViewUtils;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompositionRecommendItemClick extends Lambda implements Function1 {
    public final CompositionRecommendAdapter this$0;
    public final CompositionMaterial $material;
    public final int $position;

    public CompositionRecommendItemClick(int i, CompositionMaterial compositionMaterial, CompositionRecommendAdapter compositionRecommendAdapter) {
        super(1);
        this.this$0 = compositionRecommendAdapter;
        this.$material = compositionMaterial;
        this.$position = i;
    }

    @Override // ng.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ViewUtils.trackEvent("composition_recommend_click", MapsKt.emptyMap());
        // The material comes first and the position second here, the reverse of the favourite
        // callback's argument order.
        this.this$0.onItemClick.invoke(this.$material, Integer.valueOf(this.$position));
        return Unit.INSTANCE;
    }
}

/*
 * Click callback for a material's favourite control. It passes the material, its captured position
 * and the items of the adapter's current snapshot to onFavoriteClick.
 */
package feature.material;

import android.view.View;

import com.melvatra.common.bean.composition.CompositionMaterial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompositionMaterialClick extends Lambda implements Function1 {
    public final CompositionMaterialAdapter this$0;
    public final CompositionMaterial $material;
    public final int $position;

    public CompositionMaterialClick(int i, CompositionMaterial compositionMaterial, CompositionMaterialAdapter compositionMaterialAdapter) {
        super(1);
        this.this$0 = compositionMaterialAdapter;
        this.$material = compositionMaterial;
        this.$position = i;
    }

    @Override // ng.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The snapshot is taken at click time, so the handler gets the list as it stands then, not
        // as it stood when the listener was created.
        this.this$0.onFavoriteClick.invoke(this.$material, Integer.valueOf(this.$position), this.this$0.snapshot().getItems());
        return Unit.INSTANCE;
    }
}

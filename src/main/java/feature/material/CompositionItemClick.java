/*
 * Click callback that checks the clicked view is non-null, then sends the captured position and
 * material, in that order, to CompositionMaterialAdapter's onItemClick.
 */
package feature.material;

import android.view.View;

import com.melvatra.common.bean.composition.CompositionMaterial;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompositionItemClick extends Lambda implements Function1 {
    public final CompositionMaterialAdapter this$0;
    public final int $position;
    public final CompositionMaterial $material;

    public CompositionItemClick(int i, CompositionMaterial compositionMaterial, CompositionMaterialAdapter compositionMaterialAdapter) {
        super(1);
        this.this$0 = compositionMaterialAdapter;
        this.$position = i;
        this.$material = compositionMaterial;
    }

    @Override // ng.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Both values were fixed when the listener was built, so a click reports the position and
        // material from that bind even if the list has changed since.
        this.this$0.onItemClick.invoke(Integer.valueOf(this.$position), this.$material);
        return Unit.INSTANCE;
    }
}

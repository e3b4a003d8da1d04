/*
 * When invoked, posts a1_2(7, fragment) to the root view of the fragment's binding. It therefore
 * runs later from the UI thread's message queue, not inside the current call.
 */
package feature.material;

import androidx.appcompat.widget.a1_2;

import com.melvatra.feature.material.MaterialPagerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaterialPagerPostAction extends Lambda<Unit> implements Function0<Unit> {
    public final MaterialPagerFragment this$0;

    public MaterialPagerPostAction(MaterialPagerFragment materialPagerFragment) {
        super(0);
        this.this$0 = materialPagerFragment;
    }

    @Override // ng.Function0
    public final Unit invoke() {
        this.this$0.getBinding().getRoot().post(new a1_2(7, this.this$0));
        return Unit.INSTANCE;
    }
}

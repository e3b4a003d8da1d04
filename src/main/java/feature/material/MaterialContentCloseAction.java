/*
 * Collapses the material content screen by calling setExpanded(false) on the captured activity
 * each time it is invoked, whatever the current state.
 */
package feature.material;

import com.melvatra.feature.material.MaterialContentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaterialContentCloseAction extends Lambda implements Function0 {
    public final MaterialContentActivity this$0;

    public MaterialContentCloseAction(MaterialContentActivity materialContentActivity) {
        super(0);
        this.this$0 = materialContentActivity;
    }

    @Override // ng.Function0
    public final Object invoke() {
        this.this$0.setExpanded(false);
        return Unit.INSTANCE;
    }
}

/*
 * Click callback for a category tab. It checks that the clicked view is non-null and passes the
 * tab position captured at creation to the adapter's onCategoryClick.
 */
package feature.material;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryTabClick extends Lambda implements Function1 {
    public final MaterialCategoryAdapter this$0;
    public final int $position;

    public CategoryTabClick(MaterialCategoryAdapter materialCategoryAdapter, int i) {
        super(1);
        this.this$0 = materialCategoryAdapter;
        this.$position = i;
    }

    @Override // ng.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The view itself is not used; only the captured position reaches the handler.
        this.this$0.onCategoryClick.invoke(this.$position);
        return Unit.INSTANCE;
    }
}

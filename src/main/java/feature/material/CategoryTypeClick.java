/*
 * Handles a tap on one option in a row of a type picker, where position picks the row and index
 * picks the option inside it. If the row already holds that option's id, nothing happens.
 * Otherwise every option in the row is restyled and the tapped one is highlighted. The fragment's
 * selectedTypes and selectedIndexes are then updated for that row, onSelectChanged is told, and
 * the fragment is dismissed.
 */
package feature.material;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.melvatra.common.bean.composition.MaterialType;
import com.melvatra.common.bean.material.Data;
import com.melvatra.common.bean.material.Type;
import com.melvatra.feature.material.CategoryTypeFragment;
import com.melvatra.feature.material.DismissFragmentAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class CategoryTypeClick extends Lambda implements Function1 {
    public final CategoryTypeFragment this$0;
    public final int $position;
    public final Data $data;
    public final LinearLayout $selectContainer;
    public final Type $type;
    public final int $index;

    public CategoryTypeClick(CategoryTypeFragment categoryTypeFragment, int i, Data data, LinearLayout selectContainer, Type type, int i2) {
        super(1);
        this.this$0 = categoryTypeFragment;
        this.$position = i;
        this.$data = data;
        this.$selectContainer = selectContainer;
        this.$type = type;
        this.$index = i2;
    }

    @Override // ng.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // The row's stored params value is compared with the option id, so a repeat tap on the
        // chosen option is a no-op and nothing is dismissed.
        if (!Intrinsics.areEqual(((MaterialType) this.this$0.selectedTypes.get(this.$position)).getParamsValue(), this.$data.id)) {
            // Reset the look of every option before highlighting the clicked one
            for (Iterator<View> iterator = ViewGroupKt.getChildren(this.$selectContainer).iterator(); iterator.hasNext(); ) {
                // Every child is cast to TextView, so the container may hold only TextViews.
                View view2 = iterator.next();
                view2.setBackground(null);
                ((TextView) view2).setTextColor(Color.parseColor("#999999"));
            }
            this.this$0.highlightItem((TextView) view);
            this.this$0.selectedTypes.set(this.$position, new MaterialType(this.$type.typeId, this.$data.id));
            this.this$0.selectedIndexes.set(this.$position, this.$index);
            // Both lists are written before this call so the listener sees the new choice. It
            // receives the fragment's own list object, not a copy.
            this.this$0.onSelectChanged.invoke(this.this$0.selectedIndexes);
            new DismissFragmentAction(this.this$0).invoke();
        }
        return Unit.INSTANCE;
    }
}

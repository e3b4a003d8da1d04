/*
 * Handles a tap on one option in a type row of a material pager page, where position selects the
 * row and index selects the option. A tap on the option the row already holds does nothing.
 * Otherwise the row's options are restyled and the tapped one is highlighted. selectedIndexes and
 * selectedTypes are then updated for that row, and the page reloads.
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
import com.melvatra.feature.material.MaterialPagerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class MaterialPagerTypeClick extends Lambda implements Function1 {
    public final MaterialPagerFragment this$0;
    public final int $position;
    public final Data $data;
    public final LinearLayout $selectContainer;
    public final int $index;
    public final Type $type;

    public MaterialPagerTypeClick(MaterialPagerFragment materialPagerFragment, int i, Data data, LinearLayout selectContainer, int i2, Type type) {
        super(1);
        this.this$0 = materialPagerFragment;
        this.$position = i;
        this.$data = data;
        this.$selectContainer = selectContainer;
        this.$index = i2;
        this.$type = type;
    }

    @Override // ng.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // The stored params value is compared with the option id, so a repeat tap neither restyles
        // nor reloads.
        if (!Intrinsics.areEqual(((MaterialType) this.this$0.selectedTypes.get(this.$position)).getParamsValue(), this.$data.id)) {
            // Reset the look of every option before highlighting the clicked one
            for (Iterator<View> iterator = ViewGroupKt.getChildren(this.$selectContainer).iterator(); iterator.hasNext(); ) {
                // Children are cast to TextView, so the row container may hold only TextViews.
                View view2 = iterator.next();
                view2.setBackground(null);
                ((TextView) view2).setTextColor(Color.parseColor("#999999"));
            }
            this.this$0.highlightItem((TextView) view);
            this.this$0.selectedIndexes.set(this.$position, this.$index);
            this.this$0.selectedTypes.set(this.$position, new MaterialType(this.$type.typeId, this.$data.id));
            // reload runs after both lists hold the new choice. The page stays open and no
            // selection listener is called.
            this.this$0.reload();
        }
        return Unit.INSTANCE;
    }
}

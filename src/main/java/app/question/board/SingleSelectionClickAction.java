/*
 * Click action for one row of a SelectionAdapter that acts only while the adapter's showResult is
 * true. It resets every item's selected flag, marks the clicked item, redraws the list and then
 * passes the item's Selection, the row's screen rect and the adapter to the adapter's onSelected
 * callback.
 */
package app.question.board;

import android.view.View;

import app.model.SelectableItem;
import app.util.ViewUtils;
import com.melvatra.common.bean.composition.Selection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class SingleSelectionClickAction extends Lambda implements Function1 {
    public final SelectionAdapter adapter;
    public final SelectionAdapter.ViewHolder holder;
    public final SelectableItem<Selection> item;

    public SingleSelectionClickAction(SelectionAdapter selectionAdapter, SelectableItem<Selection> selectable, SelectionAdapter.ViewHolder viewHolder) {
        super(1);
        this.adapter = selectionAdapter;
        this.item = selectable;
        this.holder = viewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (this.adapter.showResult) {
            SelectionAdapter selectionAdapter = this.adapter;
            Iterator<SelectableItem<Selection>> it = selectionAdapter.items.iterator();
            int i = 0;
            // In single-select mode only the item at selectedIndex keeps its flag, otherwise all
            // are cleared; with singleSelect, selectedIndex 1 and a click on item 3, items 1 and 3
            // both end up selected once the clicked item is marked.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                int i2 = i + 1;
                // i turns negative only after int overflow, which throws rather than comparing a
                // wrapped index with selectedIndex.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                } else if (selectionAdapter.singleSelect) {
                    ((SelectableItem) next).selected = i == selectionAdapter.selectedIndex;
                } else {
                    ((SelectableItem) next).selected = false;
                }
                i = i2;
            }
            this.item.selected = true;
            // The list is redrawn before onSelected runs, so the new selected states are already
            // applied when the callback fires; SelectionResultHandler, given as that callback,
            // then clears showResult and blocks later clicks.
            this.adapter.notifyDataSetChanged();
            Function3 onSelected = this.adapter.onSelected;
            Selection value = this.item.value;
            View view = this.holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            // The rect comes from the holder's itemView, the row view this action was created
            // with.
            onSelected.invoke(value, ViewUtils.getViewRect(view), this.adapter);
        }
        return Unit.INSTANCE;
    }
}

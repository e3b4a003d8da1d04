/*
 * Click action for one row of a SelectableQuoteAdapter: clicking a row whose item is already
 * selected retires that selection, and clicking any other row selects it by position through
 * SelectableQuoteAdapter.selectAt.
 */
package app.question.board;

import android.view.View;

import app.model.SelectableItem;
import com.melvatra.common.bean.composition.Selection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionToggleAction extends Lambda implements Function1 {
    public final SelectableQuoteAdapter adapter;

    public final SelectableItem<Selection> item;
    public final int position;
    public final Selection selection;

    public SelectionToggleAction(SelectableItem<Selection> selectable, SelectableQuoteAdapter selectableQuoteAdapter, Selection selection, int i) {
        super(1);
        this.item = selectable;
        this.adapter = selectableQuoteAdapter;
        this.selection = selection;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (this.item.selected) {
            // The selected branch first fires onSelectionCleared, then records the selection's id
            // in disabledIds, passes its content to onTextChanged, and redraws every row so the
            // new state shows.
            this.adapter.onSelectionCleared.invoke();
            this.adapter.disabledIds.add(this.selection.selectionId);
            this.adapter.onTextChanged.invoke(this.selection.content);
            this.adapter.notifyDataSetChanged();
        } else {
            // position is the one captured when this action was built, so it must still match the
            // row if the list changes in between.
            SelectableQuoteAdapter.selectAt(this.adapter, this.position);
        }
        return Unit.INSTANCE;
    }
}

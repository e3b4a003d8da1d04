/*
 * Row click listener for SelectableQuoteAdapter: it reports the click to VdsAgent and then selects
 * the row through selectAt.
 */
package app.question.board;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.jvm.internal.Intrinsics;

public final class QuoteItemClickListener implements View.OnClickListener {
    public final SelectableQuoteAdapter owner;
    /**
     * Adapter index captured at bind time; it stays correct only as long as the list is not
     * reordered without rebinding the row.
     */
    public final int position;

    public QuoteItemClickListener(SelectableQuoteAdapter selectableQuoteAdapter, int i) {
        this.owner = selectableQuoteAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SelectableQuoteAdapter selectableQuoteAdapter = this.owner;
        int i = this.position;
        VdsAgent.lambdaOnClick(view);
        // A null owner throws here, before any selection flag changes.
        Intrinsics.checkNotNullParameter(selectableQuoteAdapter, "this$0");
        SelectableQuoteAdapter.selectAt(selectableQuoteAdapter, i);
    }
}

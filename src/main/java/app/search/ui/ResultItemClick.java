/*
 * Click listener for one search result row. It turns the row's highlighted title back into plain
 * text and passes that text to the adapter's onItemClick callback.
 */
package app.search.ui;

import android.text.SpannableString;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultItemClick extends Lambda implements Function1 {
    public final SearchResultAdapter adapter;
    public final SpannableString title;

    public ResultItemClick(SearchResultAdapter searchResultAdapter, SpannableString spannableString) {
        super(1);
        this.adapter = searchResultAdapter;
        this.title = spannableString;
    }

    @Override
    public final Object invoke(Object obj) {
        ((View) obj).getClass();
        Function1<String, Unit> function1 = this.adapter.onItemClick;
        // toString on a SpannableString drops the highlight spans, so the callback receives only
        // the characters of the title.
        String text = this.title.toString();
        Intrinsics.checkNotNullExpressionValue(text, "title.toString()");
        function1.invoke(text);
        return Unit.INSTANCE;
    }
}

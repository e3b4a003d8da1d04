/*
 * Takes the trimmed text of the search editor and, if anything is left, publishes it to the view
 * model's searchTitle. Blank input does nothing.
 */
package app.search.ui;

import android.view.View;

import com.melvatra.ireading.feature.search.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SaveQueryClick extends Lambda implements Function1 {
    public final SearchActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ((View) obj).getClass();
        SearchActivity.Companion.getClass();
        SearchActivity searchActivity = this.activity;
        // Trimming comes first, so input made only of spaces, such as "  ", has length 0 and is
        // not published.
        String query = StringsKt.trim(String.valueOf(searchActivity.getBinding().searchEditor.getText())).toString();
        if (query.length() > 0) {
            SearchViewModel viewModel = searchActivity.getViewModel();
            viewModel.getClass();
            viewModel.searchTitle.setValue(query);
        }
        return Unit.INSTANCE;
    }

    public SaveQueryClick(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }
}

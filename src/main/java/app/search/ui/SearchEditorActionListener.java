/*
 * Editor action handler for the search box. When the IME search action fires and the trimmed text
 * is not empty, it writes that text to the view model's searchTitle. Whitespace-only input never
 * triggers a search.
 */
package app.search.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.melvatra.ireading.feature.search.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.activity;
        String obj = kotlin.text.StringsKt.trim((CharSequence) textView.getText().toString()).toString();
        // 3 is the IME search action
        if (i == 3 && !TextUtils.isEmpty(obj)) {
            SearchViewModel viewModel = searchActivity.getViewModel();
            viewModel.searchTitle.setValue(obj);
        }
        // Every action is reported as handled, including non-search actions and empty queries.
        return true;
    }
}

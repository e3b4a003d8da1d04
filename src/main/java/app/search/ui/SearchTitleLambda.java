/*
 * Reacts to a new search title, whether called as a Kotlin function or as a LiveData observer. It
 * hides the keyboard and cursor of the search editor, clears the activity's initialized flag, puts
 * the title into the editor, and shows a new SearchResultFragment.
 */
package app.search.ui;

import android.widget.TextView;

import com.melvatra.ireading.feature.search.SearchActivity;
import com.melvatra.ireading.feature.search.SearchResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.ViewUtils;

public final class SearchTitleLambda extends Lambda implements Function1, androidx.lifecycle.Observer<String> {
    public final SearchActivity activity;

    public SearchTitleLambda(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    /** As an observer of the search title: the same as invoke. */
    @Override
    public final void onChanged(String title) {
        invoke(title);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        SearchActivity searchActivity = this.activity;
        TextView textView = searchActivity.getBinding().searchEditor;
        SearchActivity searchActivity3 = this.activity;
        ViewUtils.hideKeyboard(textView);
        textView.setCursorVisible(false);
        // The flag is cleared before setText, so anything reading it during the text change sees
        // false.
        searchActivity3.initialized = false;
        textView.setText(str);
        // A new fragment is created on every call, even when the same title is set again.
        this.activity.showFragment(new SearchResultFragment());
        return Unit.INSTANCE;
    }
}

/*
 * Submit handler for the search editor. When the editor is empty, it shows searchFragment.
 * Otherwise it publishes the text to the view model's searchResult and shows
 * processSearchFragment.
 */
package app.search.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.melvatra.common.base.BaseFragment;
import com.melvatra.ireading.feature.search.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchSubmitClick extends Lambda implements Function1 {
    public final SearchActivity activity;
    public final AppCompatEditText text;

    public SearchSubmitClick(AppCompatEditText appCompatEditText, SearchActivity searchActivity) {
        super(1);
        this.text = appCompatEditText;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((View) obj).getClass();
        AppCompatEditText appCompatEditText = this.text;
        appCompatEditText.setCursorVisible(true);
        // Unlike SaveQueryClick and SearchTextWatcher, this text is not trimmed, so input made
        // only of spaces counts as non-empty and is published.
        String content = String.valueOf(appCompatEditText.getText());
        boolean isEmpty = TextUtils.isEmpty(content);
        SearchActivity searchActivity = this.activity;
        BaseFragment baseFragment = isEmpty ? searchActivity.searchFragment : searchActivity.processSearchFragment;
        if (!TextUtils.isEmpty(content)) {
            SearchViewModel viewModel = searchActivity.getViewModel();
            viewModel.getClass();
            // The view model is updated before the fragment switch below.
            viewModel.searchResult.setValue(content);
        }
        searchActivity.showFragment(baseFragment);
        return Unit.INSTANCE;
    }
}

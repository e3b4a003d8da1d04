/*
 * Reacts to every edit of the search editor by choosing which search fragment to show and toggling
 * the clear button. The trimmed text decides both. Empty text shows searchFragment and hides the
 * button. Non-empty text is published to searchResult, shows processSearchFragment and reveals the
 * button. The watcher keeps its gate in SearchActivity.initialized and sets that flag itself.
 */
package app.search.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.melvatra.common.base.BaseFragment;
import com.melvatra.ireading.feature.search.SearchActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;
    public final AppCompatEditText text;

    public SearchTextWatcher(AppCompatEditText appCompatEditText, SearchActivity searchActivity) {
        this.text = appCompatEditText;
        this.activity = searchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Trimmed text is used, so "  ab " publishes "ab" and an edit that leaves only spaces
        // counts as empty.
        String content = StringsKt.trim(String.valueOf(this.text.getText())).toString();
        SearchActivity searchActivity = this.activity;
        // The first change only marks the watcher as initialized.
        if (searchActivity.initialized) {
            BaseFragment baseFragment = TextUtils.isEmpty(content) ? searchActivity.searchFragment : searchActivity.processSearchFragment;
            if (!TextUtils.isEmpty(content)) {
                SearchViewModel viewModel = searchActivity.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(content, "content");
                viewModel.searchResult.setValue(content);
            }
            searchActivity.showFragment(baseFragment);
        } else {
            // Only the fragment switch is skipped here; the clear-button visibility below still
            // follows the text.
            searchActivity.initialized = true;
        }
        View view = searchActivity.getBinding().clearSearchButton;
        Intrinsics.checkNotNullExpressionValue(view, "binding.clearSearchbarContent");
        // 8 is View.GONE and 0 is View.VISIBLE, so the button shows only while the trimmed text is
        // non-empty.
        int visibility = TextUtils.isEmpty(content) ? 8 : 0;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

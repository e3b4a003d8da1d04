/*
 * Back-button handler for the search screen that only delegates to SearchActivity.goBack. The
 * clicked view is checked for null through getClass() and is not otherwise used.
 */
package app.search.ui;

import android.view.View;

import com.melvatra.ireading.feature.search.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchBackClick extends Lambda implements Function1 {
    public final SearchActivity activity;

    @Override
    public final Object invoke(Object obj) {
        ((View) obj).getClass();
        SearchActivity.Companion.getClass();
        this.activity.goBack();
        return Unit.INSTANCE;
    }

    public SearchBackClick(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }
}

/*
 * Moves a clicked history string to the front of the fragment's searchHistory list, trims the list
 * to its cap, then rebuilds the history views. Removing before inserting keeps each term at most
 * once: for history [a, b, c] and input b the list becomes [b, a, c].
 */
package app.search.ui;

import com.melvatra.ireading.feature.search.SearchFragment;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddHistoryClick extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public AddHistoryClick(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        SearchFragment searchFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        searchFragment.searchHistory.remove(it);
        searchFragment.searchHistory.add(0, it);
        // Keeps only the 10 most recent entries.
        if (searchFragment.searchHistory.size() > 10) {
            List history = searchFragment.searchHistory;
            if (history.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            // Drops the last and oldest element. Only one item is added per call, so a single
            // removal brings an 11-item list back to 10.
            history.remove(CollectionsKt.getLastIndex(history));
        }
        searchFragment.getBinding().searchHistoryContent.removeAllViews();
        searchFragment.refreshSearchHistory();
        return Unit.INSTANCE;
    }
}

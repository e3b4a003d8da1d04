package com.melvatra.ireading.feature.search;

import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;

import java.util.List;

import app.search.ui.SearchQueriesKt;
import app.search.ui.SearchResultAdapter;
import app.search.ui.SearchViewModel;
import app.ui.callbacks.ObserverWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills SearchFragment's hot search list: the keyword list the server answers for an empty
 * keyword (its most popular first), shown by the suggestion adapter. A tap searches the keyword,
 * as a history label does.
 */
public final class HotKeywordObserver extends Lambda implements Function1 {
    public final SearchFragment fragment;

    public HotKeywordObserver(SearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /** Loads the hot keywords for the fragment's view; called from onViewCreated. */
    public static void load(SearchFragment fragment) {
        SearchViewModel viewModel = (SearchViewModel) fragment.viewModel.getValue();
        SearchQueriesKt.loadKeywords(viewModel, "").observe(fragment.getViewLifecycleOwner(), new ObserverWrapper(17, new HotKeywordObserver(fragment)));
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        RecyclerView hotSearchList = fragment.requireView().findViewById(R.id.hotSearchList);
        SearchViewModel viewModel = (SearchViewModel) fragment.viewModel.getValue();
        hotSearchList.setAdapter(new SearchResultAdapter(list, title -> {
            viewModel.searchTitle.setValue((String) title);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}

package app.search.ui;

import com.melvatra.ireading.feature.search.SearchResultFragment;

import views.ViewHelpers;

/**
 * Posted as a Runnable so the refresh runs later, launched through the fragment's lifecycle scope.
 */
public final class SearchFetchRunnable implements Runnable {
    public final SearchResultFragment fragment;

    public SearchFetchRunnable(SearchResultFragment searchResultFragment) {
        fragment = searchResultFragment;
    }

    @Override
    public final void run() {
        ViewHelpers.getLifecycleScope(fragment).i(new RefreshDataWhenReturnSuspend(fragment, null));
    }
}

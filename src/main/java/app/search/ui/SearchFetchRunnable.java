/*
 * Starts a coroutine in the fragment's lifecycle scope. launchWhenResumed keeps it suspended until
 * the fragment is resumed, then it runs refreshDataWhenReturnSuspend for that fragment.
 */
package app.search.ui;

import com.melvatra.ireading.feature.search.SearchResultFragment;

import androidx.lifecycle.LifecycleOwnerKt;

public final class SearchFetchRunnable implements Runnable {
    public final SearchResultFragment fragment;

    public SearchFetchRunnable(SearchResultFragment searchResultFragment) {
        fragment = searchResultFragment;
    }

    @Override
    public final void run() {
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed((scope, continuation) -> RefreshDataWhenReturnSuspendKt.refreshDataWhenReturnSuspend(fragment, continuation));
    }
}

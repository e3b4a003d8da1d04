/*
 * Zero-argument action that ClearHistoryDialogClick hands to its AlertDialog as the confirm step.
 * It acts on the same SearchFragment whose history list AddHistoryClick maintains.
 */
package app.search.ui;

import android.view.View;

import com.melvatra.ireading.feature.search.SearchFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action passed to the clear-history dialog. It hides the history section, launches
 * clearSearchHistorySuspend, then empties searchHistory and the views under binding.searchHistoryContent.
 */
public final class ClearHistoryAction extends Lambda implements Function0 {
    public final SearchFragment fragment;

    public ClearHistoryAction(SearchFragment searchFragment) {
        super(0);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke() {
        SearchFragment searchFragment = this.fragment;
        View view = searchFragment.getBinding().searchHistory;
        Intrinsics.checkNotNullExpressionValue(view, "binding.searchHistory");
        // 8 is View.GONE, so the whole history section disappears, not just its entries.
        view.setVisibility(8);
        VdsAgent.onSetViewVisibility(view, 8);
        // launch returns at once and the suspend call runs later in the fragment's lifecycle
        // scope. The in-memory clear below therefore does not wait for it, and the coroutine is
        // cancelled if the fragment's lifecycle ends first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ClearSearchHistorySuspendKt.clearSearchHistorySuspend(searchFragment, continuation));
        searchFragment.searchHistory.clear();
        searchFragment.getBinding().searchHistoryContent.removeAllViews();
        return Unit.INSTANCE;
    }
}

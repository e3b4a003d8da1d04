/*
 * Maps the paging refresh state of a composition list onto the fragment's state layout and ends
 * its pull-to-refresh after each update. Error and loading screens replace the list only while the
 * fragment's firstLoad flag is set, so later refreshes keep the current content visible. A
 * finished load shows either the empty view or the content view.
 */
package app.home2;

import com.melvatra.ireading.feature.home.home.CompositionListFragment;
import com.kennyc.view.MultiStateView;

import androidx.paging.LoadState;
import androidx.paging.CombinedLoadStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompositionStateHandler extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit> {
    public final CompositionListFragment fragment;

    public CompositionStateHandler(CompositionListFragment compositionListFragment) {
        super(1);
        this.fragment = compositionListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(CombinedLoadStates loadStates) {
        Intrinsics.checkNotNullParameter(loadStates, "state");
        // Only the refresh state is read, so append and prepend progress never change the layout.
        LoadState loadState = loadStates.getRefresh();
        if (loadState instanceof LoadState.Error) {
            if (this.fragment.firstLoad) {
                this.fragment.getBinding().stateLayout.setViewState(MultiStateView.ViewState.ERROR);
            }
        } else if (loadState instanceof LoadState.Loading) {
            if (this.fragment.firstLoad) {
                this.fragment.getBinding().stateLayout.setViewState(MultiStateView.ViewState.LOADING);
            }
        } else if (loadState instanceof LoadState.NotLoading) {
            CompositionListFragment compositionListFragment = this.fragment;
            CompositionAdapter adapter = compositionListFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Zero items after a finished load selects EMPTY; any item at all selects CONTENT.
            boolean empty = adapter.getItemCount() == 0;
            compositionListFragment.getBinding().stateLayout.setViewState(empty ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
        }
        // Runs for every state, loading included, so the refresh spinner stops as soon as a new
        // load starts.
        this.fragment.getBinding().ptrLayout.finishRefresh();
        return Unit.INSTANCE;
    }
}

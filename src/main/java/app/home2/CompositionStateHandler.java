package app.home2;

import com.melvatra.ireading.feature.home.home.CompositionListFragment;
import com.kennyc.view.MultiStateView;

import app.paging.a0_2;
import app.paging.j_2;
import app.paging.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns paging load states into MultiStateView states for the list fragment.
 */
public final class CompositionStateHandler extends Lambda<Unit> implements Function1<j_2, Unit> {
    public final CompositionListFragment fragment;

    public CompositionStateHandler(CompositionListFragment compositionListFragment) {
        super(1);
        this.fragment = compositionListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(j_2 loadStates) {
        Intrinsics.checkNotNullParameter(loadStates, "state");
        a0_2 loadState = loadStates.a;
        if (loadState instanceof a0_2.a_2) {
            // Error and loading replace the view only while firstLoad is set, so later loads leave
            // the current content shown.
            if (this.fragment.firstLoad) {
                this.fragment.getBinding().stateView.setViewState(MultiStateView.ViewState.ERROR);
            }
        } else if (loadState instanceof a0_2.b_2) {
            if (this.fragment.firstLoad) {
                this.fragment.getBinding().stateView.setViewState(MultiStateView.ViewState.LOADING);
            }
        } else if (loadState instanceof a0_2.c_2) {
            // adapter is lateinit on the fragment and throws if it has not been set yet.
            CompositionListFragment compositionListFragment = this.fragment;
            m1_2 adapter = compositionListFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Empty or content is decided from the item count at the moment the state arrives.
            boolean empty = adapter.getItemCount() == 0;
            compositionListFragment.getBinding().stateView.setViewState(empty ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
        }
        // Runs after every state, whichever branch matched.
        this.fragment.getBinding().refreshLayout.h();
        return Unit.INSTANCE;
    }
}

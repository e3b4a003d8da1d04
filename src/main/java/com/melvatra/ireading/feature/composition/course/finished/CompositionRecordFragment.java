/*
 * Shows composition records in a paged list and lets the user pick one. onViewCreated looks up the
 * state layout and list, and builds a CompositionRecordDayAdapter whose load-state listener drives
 * the loading, error, empty and content views. It then launches LoadRecordsBlock in the fragment's
 * lifecycle scope. Picking a record stores its process id on CompositionViewModel, passes its
 * template id to onChangeListener and pops the parent back stack, the same exit the back-press
 * handler uses.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.kennyc.view.MultiStateView;

import app.ui.callbacks.ButtonClickListener;
import app.ui.callbacks.ClickListener;
import app.composition.CompositionViewModel;
import app.composition.ui.CompositionRecordDayAdapter;
import compositionview.LoadRecordsBlock;
import kotlin.Unit;
import androidx.paging.LoadState;
import kotlin.collections.MapsKt;
import extensions.ViewUtils;
import kotlin.jvm.internal.Reflection;
import app.ui2.TouchListener;
import utils.LogUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class CompositionRecordFragment extends BaseFragment {
    /**
     * Looked up in onViewCreated and null before then. The load-state handler reads it on each
     * state change.
     */
    public MultiStateView stateLayout;
    public RecyclerView historyRecyclerView;
    /**
     * Created in onViewCreated with the record click handler. Its item count decides between EMPTY
     * and CONTENT.
     */
    public CompositionRecordDayAdapter adapter;
    public final kotlin.Lazy<CompositionViewModel> viewModel;
    /**
     * Receives the template id of the picked record. The outline fragment passes its own listener
     * here.
     */
    public final kotlin.jvm.functions.Function1<String, Unit> onChangeListener;
    public static final int INITIAL_STATE = 0;

    @Override
    public final kotlin.jvm.functions.Function0<Unit> getBackPressHandler() {
        return new PopBackStackAction(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(new TouchListener(1));
        view.findViewById(R.id.backImage).setOnClickListener(new ButtonClickListener(10, this));
        this.stateLayout = (MultiStateView) view.findViewById(R.id.stateLayout);
        this.historyRecyclerView = (RecyclerView) view.findViewById(R.id.historyRecyclerView);
        MultiStateView stateView = this.stateLayout;
        LogUtil.setElevation(stateView, 0.0f, 3);
        // The empty drawable is shown when the load-state handler picks EMPTY.
        LogUtil.setEmptyState(stateView, null, R.drawable.state_empty, 1);
        LogUtil.setRetryListener(stateView, new ClickListener(11, this));
        // Maps the refresh load state of the record list onto the state layout
        final class LoadStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object o) {
                // Only the refresh state is read. Other fields never change the layout.
                androidx.paging.CombinedLoadStates state = (androidx.paging.CombinedLoadStates) o;
                LoadState refresh = state.getRefresh();
                if (refresh instanceof LoadState.Error) {
                    CompositionRecordFragment.this.stateLayout.setViewState(MultiStateView.ViewState.ERROR);
                } else if (!(refresh instanceof LoadState.Loading)) {
                    if (refresh instanceof LoadState.NotLoading) {
                        // Example: a refresh that finishes with 0 items shows EMPTY; with 5 items
                        // it shows CONTENT.
                        boolean isEmpty = CompositionRecordFragment.this.adapter.getItemCount() == 0;
                        CompositionRecordFragment.this.stateLayout.setViewState(
                                isEmpty ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
                    }
                } else {
                    CompositionRecordFragment.this.stateLayout.setViewState(MultiStateView.ViewState.LOADING);
                }
                return Unit.INSTANCE;
            }

            LoadStateHandler() {
                super(1);
            }
        }
        // Remembers the chosen record, passes its template on and closes this page
        final class RecordItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public final Object invoke(Object first, Object second) {
                // The adapter passes the process id first and the template id second.
                String processId = (String) first;
                String tempId = (String) second;
                ViewUtils.trackEvent("CompositionEndPage_CompositionOutline_learningrecord_click", MapsKt.emptyMap());
                CompositionViewModel value = (CompositionViewModel) CompositionRecordFragment.this.viewModel.getValue();
                // The process id is stored on the view model before the listener runs and before
                // the page closes.
                value.setProcessId(processId);
                CompositionRecordFragment.this.onChangeListener.invoke(tempId);
                new PopBackStackAction(CompositionRecordFragment.this).invoke();
                return Unit.INSTANCE;
            }

            RecordItemClickHandler() {
                super(2);
            }
        }
        // The load-state listener is added before the adapter is attached and before loading is
        // launched.
        this.adapter = new CompositionRecordDayAdapter(new RecordItemClickHandler());
        this.adapter.addLoadStateListener(new LoadStateHandler());
        this.historyRecyclerView.setAdapter(this.adapter);
        // Launched last, after stateLayout, historyRecyclerView and adapter are assigned. The
        // lifecycle scope is cancelled when the fragment is destroyed.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadRecordsBlock(this, null));
    }

    public CompositionRecordFragment(kotlin.jvm.functions.Function1<? super String, Unit> onChangeListener) {
        super(R.layout.fragment_composition_record);
        // The wildcard listener type is narrowed by an unchecked cast.
        this.onChangeListener = (kotlin.jvm.functions.Function1<String, Unit>) onChangeListener;
        // The store, extras and factory come from the three getter classes in this package, not
        // from the lambdas the outline fragment uses.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionViewModel.class),
                new ActivityViewModelStoreGetter(this), new ActivityCreationExtrasGetter(this),
                new ActivityViewModelFactoryGetter(this));
    }
}

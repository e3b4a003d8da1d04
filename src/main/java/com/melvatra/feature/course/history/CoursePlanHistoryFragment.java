/*
 * Shows one group of course plans, chosen by planStatus, in a paged staggered grid inside a
 * MultiStateView. The constructor only prepares a lazy CoursePlanViewModel and the binding
 * delegate. onViewCreated builds the binding and configures the empty, error and retry states. It
 * then creates the PlanListAdapter, whose taps open CoursePlanDetailActivity, maps the adapter's
 * refresh load state onto the state view, and finally launches fetchData in the lifecycle scope.
 * planStatus 0 and any other value differ in the empty image and in the flag passed to fetchData.
 */
package com.melvatra.feature.course.history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.a1_2;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import c6.c_2;

import app.ui.callbacks.DialogClickListener;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.study.CoursePlan;
import com.melvatra.common.util.AutoClearedValue;
import app.binding.RecyclerStateBinding;
import com.melvatra.feature.course.detail.CoursePlanDetailActivity;
import com.kennyc.view.MultiStateView;

import app.course.CoursePlanViewModel;

import coursehistory.FetchHistoryCoroutineKt;


import kotlin.Unit;

import androidx.paging.LoadState;

import com.melvatra.common.widget.StateViews;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import adapter.PlanListAdapter;

import kotlin.reflect.KProperty;

import app.ui.UiUtils;

public final class CoursePlanHistoryFragment extends BaseFragment {
    // Property metadata for the view binding delegate
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new kotlin.jvm.internal.MutablePropertyReference1Impl(CoursePlanHistoryFragment.class, "binding", "getBinding()Lapp/binding/RecyclerStateBinding;", 0)};
    /**
     * Assigned in onViewCreated before the load state listener is added; reading it earlier throws
     * UninitializedPropertyAccessException through Intrinsics.
     */
    public PlanListAdapter adapter;
    public final AutoClearedValue bindingDelegate;
    /**
     * 0 selects the studing empty image and passes false to fetchData; any other value, such as 1,
     * selects the studied image and passes true.
     */
    public final int planStatus;
    /**
     * Not created here: createViewModelLazy builds the view model on first access to its value.
     */
    public final Lazy viewModel;

    public CoursePlanHistoryFragment(int planStatus) {
        super(R.layout.fragment_course_plan_history);
        this.planStatus = planStatus;
        // Producers for the activity-scoped view model
        final class StoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            StoreProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return a1_2.g(CoursePlanHistoryFragment.this, "requireActivity().viewModelStore");
            }
        }
        final class ExtrasProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            ExtrasProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this producer only works once the fragment is attached.
                return CoursePlanHistoryFragment.this.requireActivity().getDefaultViewModelCreationExtras();
            }
        }
        final class FactoryProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return c_2.d(CoursePlanHistoryFragment.this, "requireActivity().defaultViewModelProviderFactory");
            }
        }
        // The producers run only when the lazy value is first read, not during construction. That
        // is why they can call requireActivity even though the fragment has no activity yet.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CoursePlanViewModel.class), new StoreProducer(), new ExtrasProducer(), new FactoryProducer());
        this.bindingDelegate = new AutoClearedValue(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Only the recycler view is looked up by id; the root view itself supplies the rest of the
        // binding.
        RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (listView == null) {
            String resourceName = view.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        MultiStateView rootView = (MultiStateView) view;
        // The root MultiStateView is passed twice, serving as both the binding root and the state
        // view used below.
        RecyclerStateBinding binding = new RecyclerStateBinding(rootView, listView, rootView);
        this.bindingDelegate.setValue(this, $$delegatedProperties[0], binding);
        MultiStateView multiStateView = getBinding().stateView;
        Intrinsics.checkNotNullExpressionValue(multiStateView, "onViewCreated$lambda$1");
        StateViews.initStateViews(multiStateView);
        // The empty state has no text, only an image chosen by planStatus.
        StateViews.setEmptyState(multiStateView, "", this.planStatus == 0 ? R.drawable.study_user_plan_studing_empty : R.drawable.study_user_plan_studied_empty);
        StateViews.setOnRetryListener(multiStateView, new DialogClickListener(6, this));
        final class LoadStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            LoadStateHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object state) {
                MultiStateView.ViewState viewState;
                androidx.paging.CombinedLoadStates loadStates = (androidx.paging.CombinedLoadStates) state;
                Intrinsics.checkNotNullParameter(loadStates, "state");
                // Only the refresh state drives the view; append and prepend states from later
                // pages are ignored, so a failed next page never switches the screen to ERROR.
                LoadState refresh = loadStates.getRefresh();
                if (refresh instanceof LoadState.Error) {
                    CoursePlanHistoryFragment.this.getBinding().stateView.setViewState(MultiStateView.ViewState.ERROR);
                } else if (refresh instanceof LoadState.Loading) {
                    CoursePlanHistoryFragment.this.getBinding().stateView.setViewState(MultiStateView.ViewState.LOADING);
                } else if (refresh instanceof LoadState.NotLoading) {
                    PlanListAdapter currentAdapter = CoursePlanHistoryFragment.this.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Example: a refresh that finishes with 0 items shows EMPTY with the image set
                    // above, while one with 5 items shows CONTENT.
                    boolean empty = currentAdapter.getItemCount() == 0;
                    MultiStateView multiStateView2 = CoursePlanHistoryFragment.this.getBinding().stateView;
                    if (empty) {
                        viewState = MultiStateView.ViewState.EMPTY;
                    } else {
                        viewState = MultiStateView.ViewState.CONTENT;
                    }
                    multiStateView2.setViewState(viewState);
                }
                return Unit.INSTANCE;
            }
        }
        final class PlanClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            PlanClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object clicked) {
                CoursePlan coursePlan2 = (CoursePlan) clicked;
                Intrinsics.checkNotNullParameter(coursePlan2, "it");
                CoursePlanDetailActivity.Companion coursePlanLauncher = CoursePlanDetailActivity.Companion;
                // requireContext throws if the fragment is detached when the tap arrives.
                Context requireContext = CoursePlanHistoryFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                coursePlanLauncher.getClass();
                coursePlanLauncher.start(requireContext, coursePlan2);
                return Unit.INSTANCE;
            }
        }
        // The adapter gets the click handler at construction and the listener right after, both
        // before the fetch coroutine starts, so the first refresh transitions reach the state
        // view.
        PlanListAdapter coursePlanListAdapter = new PlanListAdapter(new PlanClickHandler());
        this.adapter = coursePlanListAdapter;
        coursePlanListAdapter.addLoadStateListener(new LoadStateHandler());
        boolean studied = true;
        // Three columns on a tablet, two otherwise, laid out vertically.
        getBinding().recyclerView.setLayoutManager(new StaggeredGridLayoutManager(UiUtils.isTablet(getActivity()) ? 3 : 2, StaggeredGridLayoutManager.VERTICAL));
        RecyclerView recyclerView = getBinding().recyclerView;
        PlanListAdapter coursePlanListAdapter2 = this.adapter;
        if (coursePlanListAdapter2 != null) {
            recyclerView.setAdapter(coursePlanListAdapter2);
            if (this.planStatus == 0) {
                studied = false;
            }
            // The coroutine runs in the fragment's lifecycle scope and is cancelled when that
            // lifecycle is destroyed; fetchData gets true for any nonzero planStatus and false for
            // 0.
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> FetchHistoryCoroutineKt.fetchData(this, this.planStatus != 0, continuation));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Reads the binding back from the delegate with the same property metadata used by setValue in
     * onViewCreated.
     */
    public final RecyclerStateBinding getBinding() {
        return (RecyclerStateBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }
}

/*
 * Shows a paged list of paragraphs in a state layout that switches between loading, error, empty
 * and content views. onViewCreated binds the view, configures the state layout, creates the
 * adapter with a load-state listener, attaches it to the recycler view, and launches
 * FetchParagraphListRoutine last. The refresh load state of the adapter picks the visible view.
 * Items have no click handling at this level, because the adapter is built without a callback. The
 * view model is created lazily from producer lambdas for its store, creation extras and factory.
 */
package com.melvatra.ireading.feature.composition;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.kennyc.view.MultiStateView;

import app.ui.callbacks.ButtonClickListener;

import checks.EncodeDefaultsCheck;

import app.composition.AwesomeParagraphAdapter;
import app.composition.CompositionViewModel;
import app.composition.FetchParagraphListRoutine;

import coroutines.ContentUtils;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import util.LogUtil;

import viewbinding.RecyclerStateBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class AwesomeParagraphListFragment extends BaseFragment {

    // Property reference used by the binding delegate
    public static final KProperty<Object>[] delegatedProperties;

    /**
     * Null until onViewCreated assigns it; each guarded read throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public AwesomeParagraphAdapter adapter;

    /**
     * Given at construction and checked for null there.
     */
    public final String compositionId;

    /**
     * Resolved on first getValue, not in the constructor.
     */
    public final kotlin.Lazy<CompositionViewModel> viewModel;

    /**
     * Holds the binding stored in onViewCreated, keyed by the property reference at index 0.
     */
    public final AutoClearedValue bindingDelegate;

    static {
        // Built once so that every binding read and write uses the same property reference.
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl propertyReference = new kotlin.jvm.internal.PropertyReference1Impl(AwesomeParagraphListFragment.class,
                "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentAwesomeCompositionListBinding;", 0);
        properties[0] = propertyReference;
        delegatedProperties = properties;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerStateBinding viewBinding = RecyclerStateBinding.bind(view);
        this.bindingDelegate.setValue(this, delegatedProperties[0], viewBinding);
        MultiStateView multiStateView = getBinding().stateLayout;
        Intrinsics.checkNotNullExpressionValue(multiStateView, "binding.stateLayout");
        // Set the state layout's minimum height, its empty-state drawable, and a retry listener
        // that holds this fragment.
        LogUtil.setStateViewMinHeight(multiStateView, getResources().getDimension(R.dimen._50sdp), 1);
        MultiStateView multiStateView2 = getBinding().stateLayout;
        Intrinsics.checkNotNullExpressionValue(multiStateView2, "binding.stateLayout");
        LogUtil.setStateEmptyView(multiStateView2, null, R.drawable.state_empty, 1);
        MultiStateView multiStateView3 = getBinding().stateLayout;
        Intrinsics.checkNotNullExpressionValue(multiStateView3, "binding.stateLayout");
        LogUtil.setRetryListener(multiStateView3, new ButtonClickListener(7, this));
        // Only the refresh state is mapped. Error gives ERROR, Loading gives LOADING, and
        // NotLoading gives EMPTY for zero items and CONTENT otherwise. Append and prepend states
        // are ignored.
        final class LoadStateCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                CombinedLoadStates combinedLoadStates = (CombinedLoadStates) o;
                Intrinsics.checkNotNullParameter(combinedLoadStates, "state");
                LoadState refresh = combinedLoadStates.getRefresh();
                MultiStateView stateLayout;
                MultiStateView.ViewState viewState;
                if (refresh instanceof LoadState.Error) {
                    AwesomeParagraphListFragment fragment = AwesomeParagraphListFragment.this;
                    KProperty<Object>[] properties = AwesomeParagraphListFragment.delegatedProperties;
                    stateLayout = fragment.getBinding().stateLayout;
                    viewState = MultiStateView.ViewState.ERROR;
                    stateLayout.setViewState(viewState);
                } else if (!(refresh instanceof LoadState.Loading)) {
                    if (refresh instanceof LoadState.NotLoading) {
                        PagingDataAdapter pagingAdapter = AwesomeParagraphListFragment.this.adapter;
                        if (pagingAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Example: a finished refresh with 0 items sets isEmpty to 1 and shows
                        // EMPTY; 5 items gives 0 and CONTENT.
                        int isEmpty = pagingAdapter.getItemCount() == 0 ? 1 : 0;
                        AwesomeParagraphListFragment.this.getBinding().stateLayout
                                .setViewState(isEmpty != 0 ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
                    }
                } else {
                    AwesomeParagraphListFragment fragment = AwesomeParagraphListFragment.this;
                    KProperty<Object>[] properties = AwesomeParagraphListFragment.delegatedProperties;
                    stateLayout = fragment.getBinding().stateLayout;
                    viewState = MultiStateView.ViewState.LOADING;
                    stateLayout.setViewState(viewState);
                }
                return Unit.INSTANCE;
            }

            public LoadStateCallback() {
                super(1);
            }
        }
        (this.adapter = new AwesomeParagraphAdapter()).addLoadStateListener(new LoadStateCallback());
        RecyclerView recyclerView = getBinding().recyclerView;
        AwesomeParagraphAdapter awesomeParagraphAdapter = this.adapter;
        if (awesomeParagraphAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(awesomeParagraphAdapter);
        // The coroutine runs in the view lifecycle scope and is cancelled when the view is
        // destroyed.
        ContentUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new FetchParagraphListRoutine(this, null), 3);
    }

    /**
     * Passes the layout to the superclass and sets up the lazy view model and the binding holder
     * without touching any view.
     */
    public AwesomeParagraphListFragment(String compositionId) {
        super(R.layout.fragment_awesome_composition_list);
        Intrinsics.checkNotNullParameter(compositionId, "compositionId");
        this.compositionId = compositionId;
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionViewModel.class),
                new ActivityViewModelStoreProducer(this), new ActivityCreationExtrasProducer(this),
                new ActivityFactoryProducer(this));
        this.bindingDelegate = new AutoClearedValue(this);
    }

    /**
     * Usable only after onViewCreated has stored the binding.
     */
    public final RecyclerStateBinding getBinding() {
        return (RecyclerStateBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Supplies the view model store through a helper that is given this fragment.
     */
    public static final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return a1_2.g(this.fragment, "requireActivity().viewModelStore");
        }

        public ActivityViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the host activity's default creation extras; requireActivity throws when the
     * fragment is detached.
     */
    public static final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ActivityCreationExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Supplies the view model factory through a helper that is given this fragment.
     */
    public static final class ActivityFactoryProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return EncodeDefaultsCheck.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }

        public ActivityFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}

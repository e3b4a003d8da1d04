/*
 * Shows a paged list of composition materials inside a state layout that switches between loading,
 * error, empty and content views. onViewCreated binds the view, configures the state layout,
 * builds the adapter with a click handler and a load-state listener, attaches it to the recycler
 * view, and then launches FetchAwesomeListRoutine. The adapter's refresh load state decides which
 * view the state layout shows. A tapped item opens the model-composition route with the adapter's
 * current items. The view model is created lazily from three producer lambdas that supply its
 * store, creation extras and factory.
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

import com.alibaba.android.arouter.facade.Postcard;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.ActionClickListener;

import checks.EncodeDefaultsCheck;

import app.composition.CompositionMaterialAdapter;
import app.composition.CompositionViewModel;
import app.composition.FetchAwesomeListRoutine;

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

public final class AwesomeCompositionListFragment extends BaseFragment {

    // Property reference used by the binding delegate
    public static final KProperty<Object>[] delegatedProperties;

    /**
     * Assigned in onViewCreated and null before that; each guarded read below throws
     * UninitializedPropertyAccessException instead of a NullPointerException.
     */
    public CompositionMaterialAdapter adapter;

    /**
     * Supplied at construction; the constructor rejects null.
     */
    public final String compositionId;

    /**
     * Not resolved until getValue is first called, so the constructor never builds the view model.
     */
    public final kotlin.Lazy<CompositionViewModel> viewModel;

    /**
     * Holds the view binding stored in onViewCreated; getBinding reads it back with the property
     * reference at index 0.
     */
    public final AutoClearedValue bindingDelegate;

    static {
        // Built once per class, so setValue and getValue always receive the same property
        // reference as their key.
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl propertyReference = new kotlin.jvm.internal.PropertyReference1Impl(AwesomeCompositionListFragment.class,
                "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentAwesomeCompositionListBinding;", 0);
        properties[0] = propertyReference;
        delegatedProperties = properties;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Bind the inflated view and store it so that the getBinding calls below resolve.
        RecyclerStateBinding viewBinding = RecyclerStateBinding.bind(view);
        this.bindingDelegate.setValue(this, delegatedProperties[0], viewBinding);
        MultiStateView multiStateView = getBinding().stateLayout;
        Intrinsics.checkNotNullExpressionValue(multiStateView, "binding.stateLayout");
        // The state layout gets a minimum height from a dimension resource, an empty-state
        // drawable, and a retry listener that holds this fragment.
        LogUtil.setStateViewMinHeight(multiStateView, getResources().getDimension(R.dimen._50sdp), 1);
        MultiStateView multiStateView2 = getBinding().stateLayout;
        Intrinsics.checkNotNullExpressionValue(multiStateView2, "binding.stateLayout");
        LogUtil.setStateEmptyView(multiStateView2, null, R.drawable.state_empty, 1);
        MultiStateView multiStateView3 = getBinding().stateLayout;
        Intrinsics.checkNotNullExpressionValue(multiStateView3, "binding.stateLayout");
        LogUtil.setRetryListener(multiStateView3, new ActionClickListener(10, this));
        // Maps only the refresh load state onto the state layout. Error shows ERROR, Loading shows
        // LOADING, and NotLoading shows EMPTY when the adapter holds no items and CONTENT
        // otherwise. Append and prepend states are never read, so a later page that fails does not
        // change the view.
        final class LoadStateCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                CombinedLoadStates combinedLoadStates = (CombinedLoadStates) o;
                Intrinsics.checkNotNullParameter(combinedLoadStates, "state");
                LoadState refresh = combinedLoadStates.getRefresh();
                MultiStateView stateLayout;
                MultiStateView.ViewState viewState;
                if (refresh instanceof LoadState.Error) {
                    AwesomeCompositionListFragment fragment = AwesomeCompositionListFragment.this;
                    KProperty<Object>[] properties = AwesomeCompositionListFragment.delegatedProperties;
                    stateLayout = fragment.getBinding().stateLayout;
                    viewState = MultiStateView.ViewState.ERROR;
                    stateLayout.setViewState(viewState);
                } else if (!(refresh instanceof LoadState.Loading)) {
                    if (refresh instanceof LoadState.NotLoading) {
                        PagingDataAdapter pagingAdapter = AwesomeCompositionListFragment.this.adapter;
                        if (pagingAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Example: a refresh that finishes with 0 items gives isEmpty 1 and the
                        // EMPTY view; one that finishes with 20 items gives 0 and CONTENT.
                        int isEmpty = pagingAdapter.getItemCount() == 0 ? 1 : 0;
                        AwesomeCompositionListFragment.this.getBinding().stateLayout
                                .setViewState(isEmpty != 0 ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
                    }
                } else {
                    AwesomeCompositionListFragment fragment = AwesomeCompositionListFragment.this;
                    KProperty<Object>[] properties = AwesomeCompositionListFragment.delegatedProperties;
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
        // Receives the clicked position and builds the model-composition route with that position
        // and isFavoriteIn set to false, then adds the loaded items and navigates.
        final class ItemClickCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                int intValue = ((Number) o).intValue();
                com.alibaba.android.arouter.launcher.ARouter.getInstance();
                Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/model_composition").withInt("position", intValue)
                        .withBoolean("isFavoriteIn", false);
                PagingDataAdapter pagingAdapter = AwesomeCompositionListFragment.this.adapter;
                if (pagingAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // snapshot() captures the items loaded at click time. They are copied into an
                // ArrayList because withParcelableArrayList takes that type.
                List items = pagingAdapter.snapshot().getItems();
                postcard.withParcelableArrayList("materialList", new ArrayList<>(items)).navigation();
                return Unit.INSTANCE;
            }

            public ItemClickCallback() {
                super(1);
            }
        }
        (this.adapter = new CompositionMaterialAdapter(new ItemClickCallback())).addLoadStateListener(new LoadStateCallback());
        RecyclerView recyclerView = getBinding().recyclerView;
        CompositionMaterialAdapter compositionMaterialAdapter = this.adapter;
        if (compositionMaterialAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(compositionMaterialAdapter);
        // Launched in the view lifecycle scope, so the coroutine is cancelled when this view is
        // destroyed rather than when the fragment is.
        ContentUtils.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, 0, new FetchAwesomeListRoutine(this, null), 3);
    }

    /**
     * The layout resource goes to the superclass. Nothing here touches views; only the lazy view
     * model and the binding holder are prepared.
     */
    public AwesomeCompositionListFragment(String compositionId) {
        super(R.layout.fragment_awesome_composition_list);
        Intrinsics.checkNotNullParameter(compositionId, "compositionId");
        this.compositionId = compositionId;
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionViewModel.class),
                new ActivityViewModelStoreProducer(this), new ActivityCreationExtrasProducer(this),
                new ActivityFactoryProducer(this));
        this.bindingDelegate = new AutoClearedValue(this);
    }

    /**
     * Valid only after onViewCreated has stored the binding.
     */
    public final RecyclerStateBinding getBinding() {
        return (RecyclerStateBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Supplies the view model store to createViewModelLazy through a helper that is given this
     * fragment.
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
     * Supplies the host activity's default creation extras; requireActivity throws if the fragment
     * is not attached.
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
     * Supplies the view model factory to createViewModelLazy through a helper that is given this
     * fragment.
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

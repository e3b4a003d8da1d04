/*
 * Shows a composition's word list in a state layout and loads the whole list through a LiveData
 * observed with the view lifecycle owner. onViewCreated builds the view binding by looking up the
 * recycler view and the state layout by hand, then configures the state layout and calls
 * loadWords. loadWords shows LOADING, observes the list from FetchAwesomeWordListContinuation, and
 * on each result sets the state and replaces the adapter. The view model is created lazily from
 * producer lambdas for its store, creation extras and factory.
 */
package com.melvatra.ireading.feature.composition;

import android.os.Bundle;
import android.view.View;

import androidx.activity.n_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.kennyc.view.MultiStateView;

import java.util.List;

import anim.AnimatedClickListener;

import app.audioplayer.TemplateObserver;

import checks.EncodeDefaultsCheck;

import app.composition.AwesomeWordAdapter;
import app.composition.CompositionViewModel;
import app.composition.FetchAwesomeWordListContinuation;



import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import util.LogUtil;

import viewbinding.RecyclerStateBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class AwesomeWordListFragment extends BaseFragment {

    // Property reference used by the binding delegate
    public static final KProperty<Object>[] delegatedProperties;

    /**
     * Passed to the fetch continuation for each load; the constructor rejects null.
     */
    public final String compositionId;

    /**
     * Resolved on first getValue inside loadWords, not in the constructor.
     */
    public final kotlin.Lazy<CompositionViewModel> viewModel;

    /**
     * Holds the binding built in onViewCreated, keyed by the property reference at index 0.
     */
    public final AutoClearedValue bindingDelegate;

    static {
        // Built once so that every binding read and write uses the same property reference.
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl propertyReference = new kotlin.jvm.internal.PropertyReference1Impl(AwesomeWordListFragment.class,
                "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentCompositionAwesomeWordListBinding;", 0);
        properties[0] = propertyReference;
        delegatedProperties = properties;
    }

    /**
     * Each call shows LOADING and observes a new LiveData. It needs the binding and the view
     * lifecycle owner, so it may only run after onViewCreated has stored the binding.
     */
    public final void loadWords() {
        getBinding().stateLayout.setViewState(MultiStateView.ViewState.LOADING);
        CompositionViewModel compositionViewModel = (CompositionViewModel) this.viewModel.getValue();
        String id = this.compositionId;
        LiveData data = n_2.G(new FetchAwesomeWordListContinuation(compositionViewModel, id, null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // A null list shows ERROR, an empty list shows EMPTY, and anything else shows CONTENT. The
        // adapter is replaced in every case; a null result gets an EmptyList, so the recycler view
        // is cleared rather than showing stale words.
        final class WordsCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                AwesomeWordListFragment fragment = AwesomeWordListFragment.this;
                KProperty<Object>[] properties = AwesomeWordListFragment.delegatedProperties;
                fragment.getBinding().stateLayout
                        .setViewState(list == null ? MultiStateView.ViewState.ERROR
                        : list.isEmpty() ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
                AwesomeWordListFragment.this.getBinding().recyclerView.setAdapter(new AwesomeWordAdapter(list == null ? EmptyList.INSTANCE : list));
                return Unit.INSTANCE;
            }

            public WordsCallback() {
                super(1);
            }
        }
        WordsCallback callback = new WordsCallback();
        // The wrapping observer is bound to the view lifecycle, so results stop arriving once the
        // view is destroyed.
        data.observe(viewLifecycleOwner, new TemplateObserver(callback, 9));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // id always holds the view currently being looked up. If a lookup returns null, the
        // exception below names that view: the recycler view first, then the state layout.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.stateLayout;
            MultiStateView stateLayout = (MultiStateView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.stateLayout);
            if (stateLayout != null) {
                // The root view is cast to NestedScrollView, so a layout with a different root
                // type throws ClassCastException here.
                RecyclerStateBinding viewBinding =
                        new RecyclerStateBinding((NestedScrollView) view, recyclerView, stateLayout);
                this.bindingDelegate.setValue(this, delegatedProperties[0], viewBinding);
                MultiStateView multiStateView = getBinding().stateLayout;
                Intrinsics.checkNotNullExpressionValue(multiStateView, "binding.stateLayout");
                // Once the binding is stored, the state layout gets a minimum height, an
                // empty-state drawable and a retry listener holding this fragment, and then the
                // first load runs.
                LogUtil.setStateViewMinHeight(multiStateView, getResources().getDimension(R.dimen._50sdp), 1);
                MultiStateView multiStateView2 = getBinding().stateLayout;
                Intrinsics.checkNotNullExpressionValue(multiStateView2, "binding.stateLayout");
                LogUtil.setStateEmptyView(multiStateView2, null, R.drawable.state_empty, 1);
                MultiStateView multiStateView3 = getBinding().stateLayout;
                Intrinsics.checkNotNullExpressionValue(multiStateView3, "binding.stateLayout");
                LogUtil.setRetryListener(multiStateView3, new AnimatedClickListener(6, this));
                loadWords();
                return;
            }
        }
        // Reached only when a required child view is missing; the message ends with that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses its own layout resource. The view model and binding holder are prepared without
     * touching any view.
     */
    public AwesomeWordListFragment(String compositionId) {
        super(R.layout.fragment_composition_awesome_word_list);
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

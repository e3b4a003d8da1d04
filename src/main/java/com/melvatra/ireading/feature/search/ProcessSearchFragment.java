/*
 * Shows keyword suggestions while the user types a search. After binding its views, it observes
 * searchInput of the SearchViewModel through LiveDataEventObserver and passes values to
 * SearchKeywordHandler. The handler starts a keyword load through SearchQueriesKt.loadKeywords,
 * moves its observer from the previous load to the new one, and lets KeywordListObserver fill and
 * show or hide searchKeywordList. Hiding the fragment also hides that list.
 */
package com.melvatra.ireading.feature.search;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ObserverWrapper;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.growingio.android.sdk.autoburry.VdsAgent;

import databinding.FragmentSearchProcessBinding;



import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import app.audioplayer.LiveDataEventObserver;

import kotlin.reflect.KProperty;

import app.search.ui.SearchQueriesKt;
import app.search.ui.SearchViewModel;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class ProcessSearchFragment extends BaseFragment {

    /**
     * Holds the view binding, which onViewCreated stores and getBinding reads, with
     * bindingProperties[0] as the property key in both calls.
     */
    public final AutoClearedValue bindingDelegate = new AutoClearedValue(this);

    /**
     * Reads the binding stored by onViewCreated; the handlers and onHiddenChanged reach the
     * RecyclerView through it.
     */
    public final FragmentSearchProcessBinding getBinding() {
        return (FragmentSearchProcessBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * One property reference for the binding, used only as the key argument to AutoClearedValue's
     * getValue and setValue.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{
            new PropertyReference1Impl(ProcessSearchFragment.class,
                    "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentSearchProcessBinding;", 0)
    };

    /**
     * Created on first getValue. Creation extras come from the host activity through
     * CreationExtrasProvider, while the store and factory come from ViewModelStoreProvider and
     * ViewModelFactoryProvider.
     */
    public final kotlin.Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Only hiding is handled: the list is forced to GONE, and showing the fragment again
        // leaves visibility to the next KeywordListObserver update.
        if (hidden) {
            RecyclerView recyclerView = getBinding().searchKeywordList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.searchKeywordList");
            recyclerView.setVisibility(8);
            VdsAgent.onSetViewVisibility(recyclerView, 8);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Bind the views by hand; the id of the first missing one is reported below.
        int id = R.id.searchKeywordBlank;
        // searchKeywordBlank only has to exist; the binding keeps just the root and the
        // RecyclerView.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.searchKeywordBlank) != null) {
            id = R.id.searchKeywordList;
            RecyclerView searchKeywordList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.searchKeywordList);
            if (searchKeywordList != null) {
                // The root view is cast to FrameLayout, so a layout with any other root type fails
                // here with ClassCastException.
                FragmentSearchProcessBinding binding = new FragmentSearchProcessBinding((FrameLayout) view, searchKeywordList);
                bindingDelegate.setValue(this, bindingProperties[0], binding);
                LiveData searchInput = ((SearchViewModel) viewModel.getValue()).searchInput;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // Using the view lifecycle owner detaches this observer when the view is
                // destroyed, so each onViewCreated registers a new SearchKeywordHandler with its
                // own state.
                searchInput.observe(viewLifecycleOwner, new LiveDataEventObserver(new SearchKeywordHandler(), 14));
                return;
            }
        }
        // getResourceName turns the numeric id into its package-qualified name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inner class, so it reaches the fragment's viewModel and view lifecycle owner; each instance
     * tracks the one keyword load it currently observes.
     */
    public final class SearchKeywordHandler extends Lambda implements Function1 {
        /**
         * LiveData of the most recent load, or null until the first input arrives.
         */
        private LiveData currentKeywords;
        /**
         * Observer attached to currentKeywords, stored because removeObserver must be given the
         * same instance that was passed to observe.
         */
        private ObserverWrapper currentObserver;

        public SearchKeywordHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            String title = (String) o;
            ProcessSearchFragment fragment = ProcessSearchFragment.this;
            SearchViewModel value = (SearchViewModel) fragment.viewModel.getValue();
            Intrinsics.checkNotNullExpressionValue(title, "title");
            // Each input builds its own LiveData; only the latest load's result is applied by
            // KeywordListObserver when it arrives.
            if (currentKeywords != null) {
                currentKeywords.removeObserver(currentObserver);
            }
            // Each call builds a new LiveData for this title, so the previous one is no longer
            // referenced here once the fields below are updated.
            LiveData keywords = SearchQueriesKt.loadKeywords(value, title);
            LifecycleOwner viewLifecycleOwner = ProcessSearchFragment.this.getViewLifecycleOwner();
            KeywordListObserver observer = new KeywordListObserver(ProcessSearchFragment.this);
            currentObserver = new ObserverWrapper(17, observer);
            currentKeywords = keywords;
            keywords.observe(viewLifecycleOwner, currentObserver);
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes fragment_search_process to BaseFragment; onViewCreated expects that layout's root to
     * be a FrameLayout holding searchKeywordBlank and searchKeywordList.
     */
    public ProcessSearchFragment() {
        super(R.layout.fragment_search_process);
    }
}

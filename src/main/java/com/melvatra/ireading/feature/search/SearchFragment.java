/*
 * Drives the search landing screen: saved history as clickable labels, a button to clear that
 * history, and a hot-search section handed to HotKeywordObserver.load. onViewCreated checks for
 * eight required child views, builds the binding, launches LoadSearchHistory, draws the history,
 * and observes searchTitle of the SearchViewModel through AddHistoryClick. Tapping a history label
 * sets searchTitle to that label. searchHistory is the in-memory list shared with the coroutines,
 * and onPause launches SaveSearchHistory each time the fragment pauses.
 */
package com.melvatra.ireading.feature.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.nex3z.flowlayout.FlowLayout;

import app.composition.CompositionViewModel;


import databinding.FragmentSearchBinding;



import kotlin.jvm.functions.Function1;


import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import app.audioplayer.LiveDataObserver;

import kotlin.reflect.KProperty;

import app.search.ui.AddHistoryClick;
import app.search.ui.ClearHistoryDialogClick;
import app.search.ui.LoadSearchHistory;
import app.search.ui.SaveSearchHistory;
import app.search.ui.SearchViewModel;

import views.ViewUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

public final class SearchFragment extends BaseFragment {

    /**
     * Holds the view binding set in onViewCreated; getBinding reads it with bindingProperties[0]
     * as the property key.
     */
    public final AutoClearedValue bindingDelegate = new AutoClearedValue(this);

    public static final KProperty<Object>[] bindingProperties = new KProperty[]{
            new PropertyReference1Impl(SearchFragment.class,
                    "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentSearchBinding;", 0)
    };

    /**
     * Built on first getValue. Creation extras come from the host activity through
     * CreationExtrasProvider2, while the store and factory come from ViewModelStoreProvider2 and
     * ViewModelFactoryProvider2.
     */
    public final kotlin.Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelStoreProvider2(this), new CreationExtrasProvider2(this), new ViewModelFactoryProvider2(this));

    /**
     * History labels drawn by refreshSearchHistory in list order; the field is public and not
     * final, so any holder of this fragment can change or replace it.
     */
    public ArrayList<String> searchHistory = new ArrayList<>();

    /**
     * Renders searchHistory. With entries, the history section becomes visible and one inflated
     * label per entry is appended to searchHistoryContent; with none, the section is set to GONE.
     * For example, a list of "a" and "b" appends two labels in that order.
     */
    public final void refreshSearchHistory() {
        if (!searchHistory.isEmpty()) {
            View historyView = getBinding().searchHistory;
            Intrinsics.checkNotNullExpressionValue(historyView, "binding.searchHistory");
            historyView.setVisibility(0);
            VdsAgent.onSetViewVisibility(historyView, 0);
            LayoutInflater from = LayoutInflater.from(requireContext());
            Iterator<String> it = searchHistory.iterator();
            while (it.hasNext()) {
                String label = it.next();
                // Inflating with the FlowLayout as parent but attachToRoot false gives the label
                // that parent's layout params without adding it; addView below does the attaching.
                View labelView = from.inflate(R.layout.tv_search_history_label, getBinding().searchHistoryContent, false);
                Intrinsics.checkNotNullExpressionValue(labelView, "labelView");
                // Local class, so each instance captures the label of its own loop step, and a tap
                // writes that label into searchTitle.
                final class HistoryLabelClickHandler extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        Intrinsics.checkNotNullParameter((View) o, "it");
                        SearchFragment fragment = SearchFragment.this;
                        SearchViewModel value = (SearchViewModel) fragment.viewModel.getValue();
                        // A null entry in searchHistory would pass setText but make this check
                        // throw when its label is tapped.
                        Intrinsics.checkNotNullExpressionValue(label, "label");
                        value.searchTitle.setValue(label);
                        return Unit.INSTANCE;
                    }

                    public HistoryLabelClickHandler() {
                        super(1);
                    }
                }
                ViewUtils.setOnClick(labelView, new HistoryLabelClickHandler(), 3);
                ((TextView) labelView.findViewById(R.id.label)).setText(label);
                getBinding().searchHistoryContent.addView(labelView);
            }
            return;
        }
        // With an empty history the whole history section is hidden with View.GONE.
        View historyView2 = getBinding().searchHistory;
        Intrinsics.checkNotNullExpressionValue(historyView2, "binding.searchHistory");
        historyView2.setVisibility(8);
        VdsAgent.onSetViewVisibility(historyView2, 8);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The coroutine runs in the fragment's lifecycle scope with the default context and start
        // mode, so onPause does not wait for the save, and destroying the fragment cancels it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSearchHistory(this, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Bind the views by hand; the id of the first missing one is reported below.
        int id = R.id.deleteSearchHistory;
        AppCompatImageView deleteButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.deleteSearchHistory);
        if (deleteButton != null) {
            id = R.id.fire;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.fire) != null) {
                id = R.id.hotSearch;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.hotSearch) != null) {
                    id = R.id.hotSearchList;
                    if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.hotSearchList) != null) {
                        id = R.id.hotSearchText;
                        if ((MediumTextView) ViewBindings.findChildViewById(view, R.id.hotSearchText) != null) {
                            id = R.id.searchHistory;
                            ConstraintLayout historyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.searchHistory);
                            if (historyLayout != null) {
                                id = R.id.searchHistoryContent;
                                FlowLayout historyContent = (FlowLayout) ViewBindings.findChildViewById(view, R.id.searchHistoryContent);
                                if (historyContent != null) {
                                    id = R.id.searchHistoryText;
                                    if ((MediumTextView) ViewBindings.findChildViewById(view, R.id.searchHistoryText) != null) {
                                        // The root is cast to NestedScrollView. Only the delete
                                        // button, history layout and history FlowLayout are kept;
                                        // the other five views just have to exist.
                                        FragmentSearchBinding binding = new FragmentSearchBinding((NestedScrollView) view, deleteButton, historyLayout, historyContent);
                                        bindingDelegate.setValue(this, bindingProperties[0], binding);
                                        // refreshSearchHistory draws whatever searchHistory holds
                                        // when launch returns; entries that LoadSearchHistory adds
                                        // after it suspends are not drawn by this call.
                                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSearchHistory(this, null));
                                        refreshSearchHistory();
                                        AppCompatImageView appCompatImageView = getBinding().deleteSearchHistory;
                                        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.deleteSearchHistory");
                                        ViewUtils.setOnClick(appCompatImageView, new ClearHistoryDialogClick(this), 3);
                                        LiveData searchTitle = ((SearchViewModel) viewModel.getValue()).searchTitle;
                                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                        // Observed with the view lifecycle owner, so the observer
                                        // is dropped with the view and registered again on the
                                        // next onViewCreated.
                                        searchTitle.observe(viewLifecycleOwner, new LiveDataObserver(new AddHistoryClick(this), 9));
                                        // Runs last, so the binding is already set and the history
                                        // observer is registered when HotKeywordObserver.load
                                        // receives the fragment.
                                        HotKeywordObserver.load(this);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding stored by onViewCreated; refreshSearchHistory and onViewCreated reach
     * every bound view through it.
     */
    public final FragmentSearchBinding getBinding() {
        return (FragmentSearchBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Passes fragment_search to BaseFragment; onViewCreated expects that layout's root to be a
     * NestedScrollView containing all eight checked ids.
     */
    public SearchFragment() {
        super(R.layout.fragment_search);
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionViewModel.class), new ViewModelStoreProvider3(this), new CreationExtrasProvider3(this), new ViewModelFactoryProvider3(this));
    }
}

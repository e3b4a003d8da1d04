/*
 * Shows the word list for one composition inside a MultiStateView. onViewCreated caches and
 * initialises the state layout, attaches a retry action that captures this fragment and the root
 * view, and then calls loadWords. loadWords wraps a LoadCompositionWords call into LiveData and
 * observes it against the view lifecycle. The observer switches the layout to CONTENT with a fresh
 * AwesomeWordAdapter, or to EMPTY when the result is null. The view model is resolved lazily
 * through providers that call requireActivity().
 */
package com.melvatra.ireading.feature.composition.course.finished.material;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;

import androidx.activity.result.d;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.FunctionObserver;
import callbacks.ViewAction;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.kennyc.view.MultiStateView;

import app.composition.CompositionViewModel;
import composition.LoadCompositionWords;
import app.composition.AwesomeWordAdapter;

import kotlin.Unit;

import extensions.LifecycleExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.ViewExtensions;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class NiceWordFragment extends BaseFragment {

    /**
     * Set in onViewCreated before loadWords runs. The words observer dereferences it, so loadWords
     * must not be called before this field is assigned.
     */
    public MultiStateView stateLayout;

    public static final int DEFAULT_INDEX = 0;

    public final String compositionId;

    /**
     * Resolved on the first getValue(), inside loadWords; only then do the three providers below
     * run, each calling requireActivity().
     */
    public final kotlin.Lazy<CompositionViewModel> viewModel;

    public NiceWordFragment(String compositionId) {
        super(R.layout.fragment_awesome_word_list);
        this.compositionId = compositionId;
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    }

    public final void loadWords(View view) {
        CompositionViewModel compositionViewModel = (CompositionViewModel) this.viewModel.getValue();
        String compositionId = this.compositionId;
        // Each call builds a new LiveData and so starts a new load; the compositionId fixed at
        // construction is what LoadCompositionWords receives.
        LiveData words = LifecycleExtensions.buildLiveData(new LoadCompositionWords(compositionViewModel, compositionId, null));
        // Observing with the view lifecycle owner ties delivery to the view: LiveData stops
        // delivering to this observer and removes it once the view is destroyed.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // Switches the state layout and fills the list once the words arrive
        final class OnWordsLoaded extends Lambda implements Function1 {
            OnWordsLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                NiceWordFragment.this.stateLayout.setViewState(MultiStateView.ViewState.LOADING);
                // Only null counts as no data. An empty but non-null list still goes to CONTENT
                // with an adapter holding zero items, while a null result shows EMPTY.
                if (list != null) {
                    // A new adapter is built for every delivery, so each emission replaces the
                    // whole list; the recycler view is looked up from the root view captured by
                    // loadWords.
                    NiceWordFragment.this.stateLayout.setViewState(MultiStateView.ViewState.CONTENT);
                    ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(new AwesomeWordAdapter(list));
                } else {
                    NiceWordFragment.this.stateLayout.setViewState(MultiStateView.ViewState.EMPTY);
                }
                return Unit.INSTANCE;
            }
        }
        // The lambda is wrapped in FunctionObserver so it can be passed to observe; observation
        // begins here, and results arrive while the view lifecycle is active.
        words.observe(viewLifecycleOwner, new FunctionObserver(6, new OnWordsLoaded()));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.stateLayout);
        MultiStateView multiStateView = (MultiStateView) findViewById;
        // Stored before loadWords is called because the observer registered there reads this field
        // on every delivery.
        this.stateLayout = multiStateView;
        ViewExtensions.initStateLayout(multiStateView, 0.0f, 3);
        // The retry action is given this fragment and the same root view that loadWords needs to
        // find the recycler view.
        ViewExtensions.setOnRetryListener(multiStateView, new ViewAction(3, this, view));
        loadWords(view);
    }

    /**
     * Supplies creation extras taken from the host activity when the view model lazy first
     * resolves.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Fragment $this_activityViewModels;

        public CreationExtrasProvider(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override
        public final Object invoke() {
            return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Factory producer for the view model lazy, evaluated only on first resolution.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment $this_activityViewModels;

        public ViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override
        public final Object invoke() {
            return b_2.g(this.$this_activityViewModels, "requireActivity().defaultViewModelProviderFactory");
        }
    }

    /**
     * Store producer for the view model lazy; like the others, it runs only when the view model is
     * first requested and needs an attached fragment.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Fragment $this_activityViewModels;

        public ViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.$this_activityViewModels = fragment;
        }

        @Override
        public final Object invoke() {
            return d.h(this.$this_activityViewModels, "requireActivity().viewModelStore");
        }
    }
}

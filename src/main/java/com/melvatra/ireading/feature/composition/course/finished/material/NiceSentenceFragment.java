/*
 * Shows a paged list of sentences for one mind-map node. onViewCreated builds a
 * NiceSentenceAdapter labelled with the node name and binds it to the recycler view. It then
 * subscribes to the adapter's load states and starts LoadSentencesBlock in the fragment's
 * lifecycle scope, handing it this fragment. The view model is declared lazily through three
 * provider lambdas, and each of them goes through requireActivity(), so it must not be resolved
 * before the fragment is attached.
 */
package com.melvatra.ireading.feature.composition.course.finished.material;

import adapter.NiceSentenceAdapter;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;

import androidx.activity.result.d;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import async.CoroutineLaunchers;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.kennyc.view.MultiStateView;

import app.composition.CompositionViewModel;

import kotlin.Unit;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import paging.CombinedStates;
import paging.PageLoadState;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import sentence.LoadSentencesBlock;

import ui.ViewExtensions;

public final class NiceSentenceFragment extends BaseFragment {

    public final String mindMapNodeId;

    public final String mindMapNodeName;

    /**
     * Resolved only on the first getValue(). The store, factory and creation-extras providers
     * below run at that point, and each calls requireActivity(), which throws while the fragment
     * is detached.
     */
    public final kotlin.Lazy<CompositionViewModel> viewModel;

    /**
     * Assigned in onViewCreated, so it is null before the first view exists, and a new adapter
     * replaces the old one each time the view is recreated.
     */
    public NiceSentenceAdapter niceSentenceAdapter;

    public NiceSentenceFragment(String mindMapNodeId, String mindMapNodeName) {
        super(R.layout.fragment_nice_material);
        this.mindMapNodeId = mindMapNodeId;
        this.mindMapNodeName = mindMapNodeName;
        // The class token tells the lazy which view model type to build; the three providers are
        // passed as store, extras and factory suppliers, in the order createViewModelLazy takes
        // them.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.stateLayout);
        MultiStateView multiStateView = (MultiStateView) findViewById;
        // The node name is the adapter's only input here; the adapter has to exist before the
        // recycler view and the load-state listener are wired to it.
        this.niceSentenceAdapter = new NiceSentenceAdapter(this.mindMapNodeName);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        NiceSentenceAdapter niceSentenceAdapter = this.niceSentenceAdapter;
        recyclerView.setAdapter(niceSentenceAdapter);
        NiceSentenceAdapter niceSentenceAdapter2 = this.niceSentenceAdapter;

        // Reacts to changes of the paged list's refresh state
        final class OnLoadStateChanged extends Lambda implements Function1 {
            OnLoadStateChanged() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                CombinedStates states = (CombinedStates) o;
                PageLoadState refresh = states.refresh;
                // Only a refresh in the Done state enters the branch; Loading, Failure and any
                // other state fall straight through to returning Unit.
                if (!(refresh instanceof PageLoadState.Loading) && !(refresh instanceof PageLoadState.Failure) && refresh instanceof PageLoadState.Done) {
                    NiceSentenceFragment.this.niceSentenceAdapter.getItemCount();
                }
                return Unit.INSTANCE;
            }
        }
        // Registered before the loading coroutine is launched, so the listener is in place before
        // the first refresh transitions.
        niceSentenceAdapter2.addLoadStateListener(new OnLoadStateChanged());
        // lifecycleScope follows the fragment's own lifecycle, not the view's, so the coroutine is
        // cancelled when the fragment is destroyed rather than when only its view goes away; the
        // block receives this fragment.
        CoroutineLaunchers.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadSentencesBlock(this, null), 3);
    }

    /**
     * Supplies the creation extras for the view model, read from the host activity at the moment
     * the lazy first resolves.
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
     * Used by the lazy as its factory producer and evaluated only when the view model is first
     * resolved.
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
     * Used by the lazy as its store producer, so it too runs only on first resolution and needs an
     * attached fragment.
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

/*
 * Shows the nice sentences for a composition in a state layout. It loads the whole list through a
 * LiveData that the view lifecycle owner observes, not through paging. loadSentences is called
 * from onViewCreated. It sets LOADING, builds the LiveData from FetchAllNiceSentencesContinuation,
 * and observes it. Each result sets the state layout and, when non-null, installs a fresh
 * NiceSentenceAdapter. Each such result also recomputes pageOffset as the total page count of the
 * sentences shown.
 */
package com.melvatra.ireading.feature.composition;

import android.os.Bundle;
import android.view.View;

import androidx.activity.n_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.composition.NiceSentence;
import com.melvatra.common.bean.composition.NiceWordSentence;
import com.melvatra.common.util.AutoClearedValue;
import com.kennyc.view.MultiStateView;

import java.util.List;

import app.ui.callbacks.ClickListener;
import callbacks.DetectSwipeListener;

import app.composition.ActivityCreationExtrasGetter;
import app.composition.ActivityViewModelFactoryGetter;
import app.composition.CompositionViewModel;
import app.composition.FetchAllNiceSentencesContinuation;
import app.composition.FragmentViewModelStoreGetter;
import app.composition.NiceSentenceAdapter;
import app.composition.OpenSentenceAction;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import util.LogUtil;

import viewbinding.RecyclerStateBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class AwesomeSentenceListFragment extends BaseFragment {

    // Property reference used by the binding delegate
    public static final KProperty<Object>[] delegatedProperties;

    // Sum of the page counts of the sentences currently shown
    public int pageOffset;

    /**
     * Passed into the fetch continuation for each load; the constructor rejects null.
     */
    public final String compositionId;

    /**
     * Stored from the constructor argument.
     */
    public final Function2<String, String, Unit> onItemClick;

    /**
     * Created lazily on first getValue, in loadSentences or the result callback.
     */
    public final kotlin.Lazy<CompositionViewModel> viewModel;

    /**
     * Holds the binding stored in onViewCreated, keyed by the property reference at index 0.
     */
    public final AutoClearedValue bindingDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl propertyReference = new kotlin.jvm.internal.PropertyReference1Impl(AwesomeSentenceListFragment.class,
                "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentAwesomeCompositionListBinding;", 0);
        properties[0] = propertyReference;
        delegatedProperties = properties;
    }

    /**
     * Each call shows LOADING at once and observes a new LiveData. It relies on the binding
     * already being stored and on a view lifecycle owner existing, so it may only run after the
     * view is created.
     */
    public final void loadSentences() {
        getBinding().stateLayout.setViewState(MultiStateView.ViewState.LOADING);
        CompositionViewModel compositionViewModel = (CompositionViewModel) this.viewModel.getValue();
        String id = this.compositionId;
        LiveData data = n_2.G(new FetchAllNiceSentencesContinuation(id, 3, compositionViewModel, null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // A null result shows ERROR and leaves the recycler view's current adapter in place. A
        // non-null result shows EMPTY for an empty sentence list or CONTENT otherwise, and always
        // gets a new adapter, even when the list is empty.
        final class SentencesCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                NiceWordSentence niceWordSentence = (NiceWordSentence) o;
                AwesomeSentenceListFragment fragment = AwesomeSentenceListFragment.this;
                KProperty<Object>[] properties = AwesomeSentenceListFragment.delegatedProperties;
                fragment.getBinding().stateLayout
                        .setViewState(niceWordSentence == null ? MultiStateView.ViewState.ERROR
                        : niceWordSentence.getSentenceList().isEmpty() ? MultiStateView.ViewState.EMPTY : MultiStateView.ViewState.CONTENT);
                if (niceWordSentence != null) {
                    RecyclerView recyclerView = AwesomeSentenceListFragment.this.getBinding().recyclerView;
                    CompositionViewModel compositionViewModel = (CompositionViewModel) AwesomeSentenceListFragment.this.viewModel.getValue();
                    LifecycleOwner viewLifecycleOwner = AwesomeSentenceListFragment.this.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    AwesomeSentenceListFragment fragment1 = AwesomeSentenceListFragment.this;
                    // Each result is the full list, so pageOffset starts again from 0 and is read
                    // before the loop below adds this result's pages. Example: sentences of 2 and 3
                    // pages give the adapter 0, and pageOffset ends at 5.
                    fragment1.pageOffset = 0;
                    int offset = fragment1.pageOffset;
                    List<NiceSentence> sentenceList = niceWordSentence.getSentenceList();
                    // The click callback holds this fragment.
                    SentenceClickCallback clickCallback = new SentenceClickCallback(fragment1);
                    // The adapter receives the view model, the view lifecycle owner, the starting
                    // offset of 0 and the sentence list.
                    recyclerView.setAdapter(new NiceSentenceAdapter(compositionViewModel, viewLifecycleOwner, offset, sentenceList, clickCallback));
                    Iterable sentences = niceWordSentence.getSentenceList();
                    AwesomeSentenceListFragment fragment2 = AwesomeSentenceListFragment.this;
                    // Adds the size of each sentence's page list. An empty sentence list leaves
                    // pageOffset at 0.
                    for (NiceSentence niceSentence : (Iterable<NiceSentence>) sentences) {
                        int current = fragment2.pageOffset;
                        fragment2.pageOffset = niceSentence.getSentencePageList().getPages().size() + current;
                    }
                }
                return Unit.INSTANCE;
            }

            public SentencesCallback() {
                super(1);
            }
        }
        SentencesCallback callback = new SentencesCallback();
        // The observer is bound to the view lifecycle, so it stops receiving results once the view
        // is destroyed.
        data.observe(viewLifecycleOwner, new ClickListener(6, callback));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecyclerStateBinding viewBinding = RecyclerStateBinding.bind(view);
        this.bindingDelegate.setValue(this, delegatedProperties[0], viewBinding);
        MultiStateView multiStateView = getBinding().stateLayout;
        Intrinsics.checkNotNullExpressionValue(multiStateView, "binding.stateLayout");
        LogUtil.setStateViewMinHeight(multiStateView, getResources().getDimension(R.dimen._50sdp), 1);
        MultiStateView multiStateView2 = getBinding().stateLayout;
        Intrinsics.checkNotNullExpressionValue(multiStateView2, "binding.stateLayout");
        LogUtil.setStateEmptyView(multiStateView2, null, R.drawable.state_empty, 1);
        MultiStateView multiStateView3 = getBinding().stateLayout;
        Intrinsics.checkNotNullExpressionValue(multiStateView3, "binding.stateLayout");
        LogUtil.setRetryListener(multiStateView3, new DetectSwipeListener(8, this));
        loadSentences();
    }

    /**
     * Passes the layout to the superclass. Only compositionId is null-checked; onItemClick is
     * stored as given.
     */
    public AwesomeSentenceListFragment(String compositionId, OpenSentenceAction onItemClick) {
        super(R.layout.fragment_awesome_composition_list);
        Intrinsics.checkNotNullParameter(compositionId, "compositionId");
        this.compositionId = compositionId;
        this.onItemClick = onItemClick;
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionViewModel.class),
                new FragmentViewModelStoreGetter(this), new ActivityCreationExtrasGetter(this),
                new ActivityViewModelFactoryGetter(this));
        this.bindingDelegate = new AutoClearedValue(this);
    }

    /**
     * Valid only after onViewCreated has stored the binding.
     */
    public final RecyclerStateBinding getBinding() {
        return (RecyclerStateBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }
}

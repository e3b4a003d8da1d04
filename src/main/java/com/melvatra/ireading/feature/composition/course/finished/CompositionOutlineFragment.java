/*
 * Shows a composition's outline as a mind map. onViewCreated binds the layout and wires the retry
 * and record entry, then calls loadMindMap, which shows a loading state and observes a fetched
 * CompositionMindMap. A non-null result fills the title, the subtitle and a MindMapNodeAdapter
 * list, and a null result shows the error state. Tapping the record entry swaps this fragment for
 * a CompositionRecordFragment on the back stack and hands it onChangeListener, so a picked
 * record's template id reaches the caller. The binding sits in an AutoClearedValue and holds
 * nothing until onViewCreated stores it.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.n_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.composition.Composition;
import com.melvatra.common.bean.composition.CompositionMindMap;
import com.melvatra.common.bean.composition.CompositionMindMapNode;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.kennyc.view.MultiStateView;

import app.composition.CompositionViewModel;
import app.composition.FetchMindMapListRoutine;
import app.composition.ui.CreationExtrasLambda;
import app.composition.ui.MindMapNodeAdapter;
import app.composition.ui.ViewModelFactoryLambda;
import app.composition.ui.ViewModelStoreLambda;
import databinding.FragmentCompositionOutlineBinding;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import extensions.ViewUtils;
import listeners.RetryClickListener;
import app.audioplayer.TemplateObserver;
import kotlin.jvm.internal.Reflection;
import app.ui.ThickUnderlineSpan;
import kotlin.reflect.KProperty;
import utils.LogUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class CompositionOutlineFragment extends BaseFragment {
    /**
     * Holds the single property reference for binding. The delegate's getValue and setValue take
     * element 0 as their property argument.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final Composition composition;
    public final Map<String, Boolean> nodeSwitchMap;
    /**
     * Not called here. It is handed to each CompositionRecordFragment opened from the record
     * entry, which invokes it with the template id of the record the user picks.
     */
    public final kotlin.jvm.functions.Function1<String, Unit> onChangeListener;
    /**
     * Built from the store, extras and factory lambdas passed in the constructor. The first
     * getValue, in loadMindMap, fetches the CompositionViewModel from the store or creates it
     * there.
     */
    public final kotlin.Lazy<CompositionViewModel> viewModel;
    /**
     * Owns the view binding. It is empty until onViewCreated calls setValue, so getBinding and
     * loadMindMap depend on that step having run.
     */
    public final AutoClearedValue bindingDelegate;

    static {
        // Property reference used by the auto-cleared binding delegate
        KProperty[] properties = new KProperty[1];
        kotlin.jvm.internal.PropertyReference1Impl bindingProperty = new kotlin.jvm.internal.PropertyReference1Impl(CompositionOutlineFragment.class,
                "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentCompositionOutlineBinding;", 0);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    public final FragmentCompositionOutlineBinding getBinding() {
        return (FragmentCompositionOutlineBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    /**
     * Switches the state layout to loading, then observes a new LiveData built from
     * FetchMindMapListRoutine with the view model. Each call creates a fresh LiveData and
     * observer, and the result handler replaces the loading state.
     */
    public final void loadMindMap() {
        this.getBinding().stateLayout.setViewState(MultiStateView.ViewState.LOADING);
        CompositionViewModel value = (CompositionViewModel) this.viewModel.getValue();
        LiveData data = n_2.G(new FetchMindMapListRoutine(value, null));
        // The view's lifecycle owner ties the observer to the view, so LiveData stops delivering
        // to it once the view is destroyed, even while the fragment itself lives on.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final class MindMapResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object o) {
                CompositionMindMap it = (CompositionMindMap) o;
                // A null value selects the error state. Any other value selects content and fills
                // the title, subtitle and list.
                if (it != null) {
                    CompositionOutlineFragment.this.getBinding().stateLayout.setViewState(MultiStateView.ViewState.CONTENT);
                    String selection = it.treeData.selection;
                    // Falls back to the content when no selection is set
                    String titleContent = selection.length() == 0 ? it.treeData.content : selection;
                    // Example: with selection "" and content "Spring", the title shows the fixed
                    // label followed by Spring. A non-empty selection always wins over content.
                    CompositionOutlineFragment.this.getBinding().titleText.setText("题目:\b" + titleContent);
                    MediumTextView subTitle = CompositionOutlineFragment.this.getBinding().subTitle;
                    // 0 and 8 are View.VISIBLE and View.GONE. An empty structureNode hides the
                    // subtitle and frees its space; any text shows it.
                    int visibility = it.structureNode.length() > 0 ? 0 : 8;
                    subTitle.setVisibility(visibility);
                    VdsAgent.onSetViewVisibility(subTitle, visibility);
                    subTitle.setText(it.structureNode);
                    RecyclerView recyclerView = CompositionOutlineFragment.this.getBinding().recyclerView;
                    List<CompositionMindMapNode> children = it.treeData.childs;
                    boolean isShowOldNodeLevel = it.isShowOldNodeLevel;
                    // The click action keeps this fragment and the whole mind map, not just the
                    // children list handed to the adapter.
                    MindMapNodeClickAction clickAction = new MindMapNodeClickAction(CompositionOutlineFragment.this, it);
                    recyclerView.setAdapter(new MindMapNodeAdapter(children, clickAction, isShowOldNodeLevel));
                } else {
                    CompositionOutlineFragment.this.getBinding().stateLayout.setViewState(MultiStateView.ViewState.ERROR);
                }
                return Unit.INSTANCE;
            }

            MindMapResultHandler() {
                super(1);
            }
        }
        data.observe(viewLifecycleOwner, new TemplateObserver(new MindMapResultHandler(), 11));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the layout, failing with the name of the first missing view
        int missingId = R.id.clock;
        // Each lookup writes its id into missingId first, so a failure names the view checked
        // last. For example, if clock and recordView exist but recyclerView does not, the message
        // names recyclerView. The clock view is only checked, not kept.
        if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clock) != null) {
            missingId = R.id.recordView;
            View recordView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recordView);
            if (recordView != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    // The fragment's root view is itself the MultiStateView. It serves as both the
                    // binding root and stateLayout.
                    MultiStateView rootView = (MultiStateView) view;
                    missingId = R.id.studyRecord;
                    TextView studyRecord = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.studyRecord);
                    if (studyRecord != null) {
                        missingId = R.id.subTitle;
                        MediumTextView subTitle = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.subTitle);
                        if (subTitle != null) {
                            missingId = R.id.titleText;
                            MediumTextView titleText = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText);
                            if (titleText != null) {
                                FragmentCompositionOutlineBinding binding = new FragmentCompositionOutlineBinding(rootView,
                                        recordView, recyclerView, rootView, studyRecord, subTitle, titleText);
                                // The binding is stored before any getBinding call below; every
                                // later step reads views through the delegate.
                                this.bindingDelegate.setValue(this, bindingProperties[0], binding);
                                MultiStateView stateLayout = this.getBinding().stateLayout;
                                LogUtil.setElevation(stateLayout, 0.0F, 3);
                                LogUtil.setRetryListener(stateLayout, new RetryClickListener(7, this));
                                SpannableString recordText = new SpannableString("我的提纲");
                                recordText.setSpan(new ThickUnderlineSpan(Color.parseColor("#5C5C5C")), 0,
                                        recordText.length(), 33);
                                this.getBinding().studyRecord.setText(recordText);
                                View recordEntry = this.getBinding().recordView;
                                // Tracks the tap, then replaces this fragment in
                                // finishCompositionContainer with a CompositionRecordFragment
                                // tagged "record" that receives onChangeListener.
                                final class RecordClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                                    @Override
                                    public final Object invoke(Object o) {
                                        ViewUtils.trackEvent(
                                                "CompositionEndPage_CompositionOutline_learningrecord_enter_click",
                                                MapsKt.emptyMap());
                                        FragmentManager parentFragmentManager = CompositionOutlineFragment.this
                                                .getParentFragmentManager();
                                        androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                                        transaction.setReorderingAllowed(true);
                                        CompositionRecordFragment recordFragment = new CompositionRecordFragment(
                                                CompositionOutlineFragment.this.onChangeListener);
                                        transaction.replace(R.id.finishCompositionContainer, recordFragment, "record");
                                        VdsAgent.onFragmentTransactionReplace(transaction,
                                                R.id.finishCompositionContainer, recordFragment, "record",
                                                transaction);
                                        // The back stack entry lets PopBackStackAction in the
                                        // record fragment bring this outline back.
                                        transaction.addToBackStack(null);
                                        // commit is asynchronous, so the swap happens after this
                                        // handler returns.
                                        transaction.commit();
                                        return Unit.INSTANCE;
                                    }

                                    RecordClickHandler() {
                                        super(1);
                                    }
                                }
                                ViewUtils.setThrottledClickListener(recordEntry, new RecordClickHandler(), 3);
                                // Called last because it reads stateLayout, titleText, subTitle
                                // and recyclerView through the binding stored above.
                                this.loadMindMap();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. The resource name of the last id tried goes
        // into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the event is sent again when the user comes back from the
        // record page.
        ViewUtils.trackEvent("CompositionOutline_tab_View", MapsKt.emptyMap());
    }

    public CompositionOutlineFragment(Composition composition, LinkedHashMap nodeSwitchMap,
            kotlin.jvm.functions.Function1<String, Unit> onChangeListener) {
        super(R.layout.fragment_composition_outline);
        this.composition = composition;
        this.nodeSwitchMap = nodeSwitchMap;
        this.onChangeListener = onChangeListener;
        // The view model is not created here. The lazy resolves it on the first getValue, which
        // happens in loadMindMap once the view exists.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionViewModel.class),
                new ViewModelStoreLambda(this), new CreationExtrasLambda(this), new ViewModelFactoryLambda(this));
        this.bindingDelegate = new AutoClearedValue(this);
    }
}

/*
 * Shows a finished composition as a scrolling list of paragraphs whose first row holds the title.
 * The user can load alternative templates and use a switch to show a decoration overlay.
 * onViewCreated binds the views, starts the first load and wires the listeners. loadTemplate
 * either reloads the default composition, which fills templateIds and goes through
 * bindComposition, or fetches the template that templateIndex picks. A child MaterialListFragment
 * with the tag "tip" can cover the list. When the observed loading flag turns false, the list rows
 * are redrawn.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import android.animation.ValueAnimator;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ButtonClickListener;
import app.audioplayer.CompositionObserver;
import app.audioplayer.LiveDataEventObserver;
import app.audioplayer.TemplateObserver;
import app.audioplayer.ViewAnimatorListener;
import kotlin.collections.CollectionsKt;
import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.composition.FinishedComposition;
import com.melvatra.common.bean.composition.Paragraph;
import com.melvatra.common.bean.composition.ParagraphContent;
import com.melvatra.common.bean.composition.ParagraphTemplate;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.AwesomeSwitch;
import com.melvatra.common.widget.MediumTextView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.kennyc.view.MultiStateView;
import app.composition.CompositionViewModel;
import app.composition.FetchCompositionRoutine;
import app.composition.FetchNewCompositionByIdSuspend;

import app.ui.listeners.ClickHandler;
import helpers.ViewUtils;
import app.composition.ui.BlankTextClickHandler;
import app.composition.ui.CompositionLoadedHandler;
import app.composition.ui.FinishedCompositionViewModel;
import app.composition.ui.ParagraphAdapter;
import app.composition.ui.RegularTextClickAction;
import app.composition.ui.ShowTemplateRunnable;
import app.composition.ui.TemplateTouchListener;
import viewbinding.CompositionTemplateExampleBinding;
import viewutil.LogUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.collections.MapsKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class CompositionTemplateExampleFragment extends BaseFragment {

    /**
     * This holds the one property reference handed to AutoClearedValue; getBinding and the setter
     * in onViewCreated both use index 0.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(CompositionTemplateExampleFragment.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentCompositionTemplateExampleBinding;", 0)};
    private static final Companion Companion = new Companion();
    @Deprecated
    public static final String TAG = "CompositionTemplateExampleFragment";
    /**
     * Mirrors the blank-text switch. It starts false, is passed to every bindComposition call as
     * the adapter's decor flag and matches decorImage visibility.
     */
    public boolean decorVisible;
    public float scrollOffset;
    /**
     * This selects an entry of templateIds in loadTemplate(false) after reduction modulo the list
     * size, so it must be non-negative.
     */
    public int templateIndex;
    public boolean isRefreshing;

    /**
     * Holds the view binding for the current view. It is set once per view in onViewCreated, and
     * every getBinding call below depends on that having happened.
     */
    private final AutoClearedValue binding = new AutoClearedValue(this);

    /**
     * The store, extras and factory providers all read from the host activity, so this
     * CompositionViewModel lives in the activity's ViewModelStore and is created on first
     * getValue.
     */
    public final kotlin.Lazy<CompositionViewModel> compositionViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionViewModel.class), new CompositionTemplateExampleFragment$FragmentViewModelStoreProvider(this), new CompositionTemplateExampleFragment$FragmentCreationExtrasProvider(this), new CompositionTemplateExampleFragment$FragmentViewModelFactoryProvider(this));
    /**
     * This is resolved from the activity in the same way as compositionViewModel. onViewCreated
     * observes its loading flag to redraw paragraphs.
     */
    public final kotlin.Lazy<FinishedCompositionViewModel> endViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FinishedCompositionViewModel.class), new CompositionTemplateExampleFragment$ActivityViewModelStoreProvider(this), new CompositionTemplateExampleFragment$ActivityCreationExtrasProvider(this), new CompositionTemplateExampleFragment$ActivityViewModelFactoryProvider(this));

    /**
     * Holds the template ids from the last successful default load and is replaced as a whole each
     * time; two or more ids make the change-template button visible.
     */
    public final ArrayList<String> templateIds = new ArrayList<>();
    /**
     * This one listener instance is attached to the recycler again on each bindComposition call.
     */
    public final TemplateTouchListener touchListener = new TemplateTouchListener(this);

    public CompositionTemplateExampleFragment() {
        // Gives the layout id to the superclass; onViewCreated casts the root of that layout to
        // MultiStateView.
        super(R.layout.fragment_composition_template_example);
    }

    /**
     * Reads the binding through the AutoClearedValue delegate; it is only valid after
     * onViewCreated has stored a binding.
     */
    public final CompositionTemplateExampleBinding getBinding() {
        return (CompositionTemplateExampleBinding) binding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // id records which view is being looked up, so if any lookup returns null, the code at the
        // end reports that view's resource name.
        int id = R.id.blankTextSwitch;
        AwesomeSwitch blankTextSwitch = (AwesomeSwitch) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.blankTextSwitch);
        if (blankTextSwitch != null) {
            id = R.id.changeTemplateBtn;
            MediumTextView changeTemplateBtn = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.changeTemplateBtn);
            if (changeTemplateBtn != null) {
                id = R.id.decorImage;
                ImageView decorImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.decorImage);
                if (decorImage != null) {
                    id = R.id.fragmentContainer;
                    FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragmentContainer);
                    if (fragmentContainer != null) {
                        id = R.id.headerText;
                        // headerText must be present in the layout, but it is not kept in the
                        // binding.
                        if ((MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.headerText) != null) {
                            id = R.id.paragraphRecyclerView;
                            RecyclerView paragraphRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.paragraphRecyclerView);
                            if (paragraphRecyclerView != null) {
                                id = R.id.shadowImage;
                                ImageView shadowImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.shadowImage);
                                if (shadowImage != null) {
                                    // The root view itself is the state layout, so it is passed to
                                    // the binding twice, as root and as stateLayout; a root of
                                    // another type throws ClassCastException.
                                    MultiStateView stateLayout = (MultiStateView) view;
                                    id = R.id.titleText;
                                    MediumTextView titleText = (MediumTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleText);
                                    if (titleText != null) {
                                        CompositionTemplateExampleBinding viewBinding = new CompositionTemplateExampleBinding(stateLayout, blankTextSwitch, changeTemplateBtn, decorImage, fragmentContainer, paragraphRecyclerView, shadowImage, stateLayout, titleText);
                                        // getBinding can be used from this point, and everything
                                        // below depends on this assignment.
                                        this.binding.setValue(this, delegatedProperties[0], viewBinding);

                                        // The recycler's own click is routed to
                                        // ActionClickListener, which holds this fragment.
                                        getBinding().paragraphRecyclerView.setOnClickListener(new ActionClickListener(13, this));

                                        MultiStateView multiStateView = getBinding().stateLayout;
                                        LogUtil.setUpStateLayout(multiStateView, 0.0f, 3);

                                        MultiStateView multiStateView2 = getBinding().stateLayout;
                                        // Retry on the error state goes through
                                        // ButtonClickListener with this fragment.
                                        LogUtil.setOnRetryClickListener(multiStateView2, new ButtonClickListener(11, this));

                                        // The first load always passes reload true, which shows
                                        // LOADING and fetches the default composition, because
                                        // templateIds is still empty and loadTemplate(false) would
                                        // fail on it.
                                        loadTemplate(true);

                                        // The observer is tied to the view lifecycle, so LiveData
                                        // drops it when the view is destroyed, even if the
                                        // fragment instance survives.
                                        LiveData liveData = ((FinishedCompositionViewModel) this.endViewModel.getValue()).loading;
                                        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                                        // Refreshes the paragraphs once the material list is no longer shown
                                        final class LoadingObserver extends Lambda implements kotlin.jvm.functions.Function1 {
                                            @Override
                                            public final Object invoke(Object o) {
                                                // Only a false value does anything; true, which
                                                // MaterialListFragment sets when its view is
                                                // created, is ignored.
                                                if (!(Boolean) o) {
                                                    CompositionTemplateExampleFragment fragment = CompositionTemplateExampleFragment.this;
                                                    RecyclerView.Adapter adapter = fragment.getBinding().paragraphRecyclerView.getAdapter();
                                                    ParagraphAdapter paragraphAdapter;
                                                    // The adapter is missing until bindComposition has
                                                    // run, so a false value before the first load does
                                                    // nothing.
                                                    if (adapter instanceof ParagraphAdapter) {
                                                        paragraphAdapter = (ParagraphAdapter) adapter;
                                                    } else {
                                                        paragraphAdapter = null;
                                                    }
                                                    if (paragraphAdapter != null) {
                                                        paragraphAdapter.notifyDataSetChanged();
                                                    }
                                                }
                                                return Unit.INSTANCE;
                                            }

                                            public LoadingObserver() {
                                                super(1);
                                            }
                                        }
                                        LoadingObserver observer = new LoadingObserver();
                                        liveData.observe(viewLifecycleOwner, new LiveDataEventObserver(observer, 3));

                                        getBinding().paragraphRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                            @Override
                                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                View shadowImage = CompositionTemplateExampleFragment.this.getBinding().shadowImage;
                                                RecyclerView.LayoutManager layoutManager = CompositionTemplateExampleFragment.this.getBinding().paragraphRecyclerView.getLayoutManager();
                                                LinearLayoutManager linearLayoutManager = null;
                                                if (layoutManager instanceof LinearLayoutManager) {
                                                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                                                }
                                                // The shadow is hidden while the list sits at its first item
                                                boolean scrolled = false;
                                                // Example: if the first fully visible position is 0,
                                                // scrolled stays false and the shadow becomes
                                                // INVISIBLE (4); if it is 3, or -1 because no row is
                                                // fully visible, the shadow is VISIBLE (0). A layout
                                                // manager that is not linear also counts as
                                                // scrolled.
                                                if (!(linearLayoutManager != null && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)) {
                                                    scrolled = true;
                                                }
                                                // INVISIBLE rather than GONE keeps the shadow's
                                                // space, so hiding it does not shift the layout.
                                                shadowImage.setVisibility(scrolled ? 0 : 4);
                                                // VdsAgent is given the same visibility value that
                                                // was just applied.
                                                VdsAgent.onSetViewVisibility(shadowImage, scrolled ? 0 : 4);
                                            }
                                        });

                                        // Template switching from the button is handled by
                                        // ClickHandler, which holds this fragment.
                                        getBinding().changeTemplateBtn.setOnClickListener(new ClickHandler(9, this));

                                        // Both bitmaps are decoded from resources each time the
                                        // view is created and given to the switch for its
                                        // unchecked and checked states.
                                        getBinding().blankTextSwitch.setUncheckedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.composition_blank_text_switch_off));
                                        getBinding().blankTextSwitch.setCheckedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.composition_blank_text_switch_on));
                                        final class BlankSwitchCheckedListener extends Lambda implements kotlin.jvm.functions.Function1 {
                                            @Override
                                            public final Object invoke(Object o) {
                                                // The new checked state picks the event name, so
                                                // showing and hiding are tracked as separate events.
                                                boolean checked = (Boolean) o;
                                                CompositionTemplateExampleFragment fragment = CompositionTemplateExampleFragment.this;
                                                ViewUtils.trackEvent(checked
                                                        ? "CompositionEndPage_CompositionTemplate_show_click"
                                                        : "CompositionEndPage_CompositionTemplate_hide_click", MapsKt.emptyMap());
                                                // This is stored so that later loads pass the same
                                                // decor flag to bindComposition.
                                                fragment.decorVisible = checked;
                                                View decorImage = fragment.getBinding().decorImage;
                                                int visibility;
                                                if (checked) {
                                                    visibility = 0;
                                                } else {
                                                    // Unlike the shadow, the decor uses GONE, so a
                                                    // hidden decor takes no layout space.
                                                    visibility = 8;
                                                }
                                                decorImage.setVisibility(visibility);
                                                VdsAgent.onSetViewVisibility(decorImage, visibility);
                                                // Waits for the material list to slide away before switching
                                                long delay = fragment.findMaterialListFragment() != null ? 500L : 0L;
                                                fragment.dismissMaterialList();
                                                Handler handler = fragment.getMainHandler();
                                                // Example: with the list open, ShowTemplateRunnable
                                                // runs after 500 ms, longer than the 300 ms slide in
                                                // HideAnimationAction; with no list it is posted
                                                // with 0 ms and still runs on a later main-thread
                                                // pass.
                                                handler.postDelayed(new ShowTemplateRunnable(fragment, checked), delay);
                                                return Unit.INSTANCE;
                                            }

                                            public BlankSwitchCheckedListener() {
                                                super(1);
                                            }
                                        }
                                        getBinding().blankTextSwitch.setOnCheckedListener(new BlankSwitchCheckedListener());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups returned null; id names the first view
        // that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Animates the recycler's bottom padding as an int from its current value to end over 300 ms
     * with ease-in-out timing, passing each frame to ViewAnimatorListener, then calls onEnd.
     * Example: from 0 to 600, the values rise slowly, speed up in the middle and slow down near
     * 600.
     */
    public final void animatePaddingBottom(int end, Function0<Unit> onEnd) {
        RecyclerView paragraphRecycler = getBinding().paragraphRecyclerView;
        ValueAnimator animator = ValueAnimator.ofInt(paragraphRecycler.getPaddingBottom(), end);
        animator.addUpdateListener(new ViewAnimatorListener(paragraphRecycler, 1));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(300L);
        animator.addListener(new CompositionTemplateExampleFragment$AnimatorEndCallbackListener(onEnd));
        animator.start();
    }

    /**
     * Rebuilds the list from scratch on each call. It attaches the shared touch listener, turns
     * off change animations, sets the title text, copies the paragraphs with a title row in front
     * and installs a new ParagraphAdapter.
     */
    public static final void bindComposition(CompositionTemplateExampleFragment fragment, FinishedComposition composition, boolean decorVisible) {
        fragment.getBinding().paragraphRecyclerView.setOnTouchListener(fragment.touchListener);
        RecyclerView.ItemAnimator itemAnimator = fragment.getBinding().paragraphRecyclerView.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
        if (simpleItemAnimator != null) {
            // With change animations off, updates to existing rows, such as the
            // notifyDataSetChanged after a loading change, redraw in place instead of
            // cross-fading.
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        MediumTextView mediumTextView = fragment.getBinding().titleText;
        String str = composition.title;
        if (StringsKt.isBlank(str)) {
            str = composition.title;
        }
        mediumTextView.setText(str);

        String id = composition.templateId;
        // The title is shown as the first paragraph
        ArrayList paragraphs = new ArrayList(composition.paragraphList);
        // Row 0 is a made-up Paragraph whose only template holds the title text. Adapter positions
        // are therefore one higher than in paragraphList, for example paragraphList index 2
        // appears at position 3.
        paragraphs.add(0, new Paragraph("", 2, "", false, CollectionsKt.listOf(new ParagraphTemplate(CollectionsKt.listOf(new ParagraphContent(composition.title, 223)), 31)), "标题", ""));
        // The adapter gets the template id, the decor flag, the expanded list and two click
        // actions, one for regular text and one for blank text, each holding this fragment.
        ParagraphAdapter adapter = new ParagraphAdapter(id, decorVisible, paragraphs, new RegularTextClickAction(fragment), new BlankTextClickHandler(fragment));
        fragment.getBinding().paragraphRecyclerView.setAdapter(adapter);
        // Replays the recycler's layout animation for the newly bound rows.
        fragment.getBinding().paragraphRecyclerView.scheduleLayoutAnimation();
    }

    /**
     * Fetches the default composition through CompositionViewModel and observes the LiveData that
     * n_2.G returns with the view lifecycle. Each call builds a new FetchCompositionRoutine and
     * registers a new observer.
     */
    public final void loadComposition() {
        CompositionViewModel viewModel = (CompositionViewModel) this.compositionViewModel.getValue();
        LiveData data = androidx.activity.n_2.G(new FetchCompositionRoutine(viewModel, null));
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final class CompositionLoadedCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            @Override
            public final Object invoke(Object o) {
                FinishedComposition composition = (FinishedComposition) o;
                CompositionTemplateExampleFragment fragment = CompositionTemplateExampleFragment.this;
                // A null result counts as a failure and shows the ERROR state, where the retry
                // listener from onViewCreated is available.
                if (composition != null) {
                    fragment.templateIds.clear();
                    // The ids are replaced rather than appended, so repeated loads never duplicate
                    // them.
                    fragment.templateIds.addAll(composition.templateIdList);
                    View changeTemplateBtn = fragment.getBinding().changeTemplateBtn;
                    int size = fragment.templateIds.size();
                    // Switching only makes sense with more than one template
                    int visibility = 0;
                    // Example: ids [] or [a] make the button GONE (8); [a, b] make it VISIBLE (0).
                    if (size <= 1) {
                        visibility = 8;
                    }
                    changeTemplateBtn.setVisibility(visibility);
                    VdsAgent.onSetViewVisibility(changeTemplateBtn, visibility);
                    // The state changes to CONTENT before the new adapter is bound.
                    fragment.getBinding().stateLayout.setViewState(MultiStateView.ViewState.CONTENT);
                    // The current decorVisible is passed on, so a switch change made before this
                    // load is kept.
                    CompositionTemplateExampleFragment.bindComposition(fragment, composition, fragment.decorVisible);
                } else {
                    fragment.getBinding().stateLayout.setViewState(MultiStateView.ViewState.ERROR);
                }
                return Unit.INSTANCE;
            }

            public CompositionLoadedCallback() {
                super(1);
            }
        }
        CompositionLoadedCallback observer = new CompositionLoadedCallback();
        data.observe(viewLifecycleOwner, new CompositionObserver(observer, 4));
    }

    /**
     * With reload true, this shows LOADING and fetches the default composition. With reload false,
     * it picks an id from templateIds and either fetches the default again (id "0") or fetches
     * that template by id, without changing the state layout.
     */
    public final void loadTemplate(boolean reload) {
        if (reload) {
            getBinding().stateLayout.setViewState(MultiStateView.ViewState.LOADING);
        }

        if (reload) {
            loadComposition();
        } else {
            ArrayList<String> arrayList = this.templateIds;
            // Cycles through the available templates
            String templateId = arrayList.get(this.templateIndex % arrayList.size());
            // The id "0" goes back to the default load, which also refreshes templateIds and the
            // change-template button.
            if (Intrinsics.areEqual(templateId, "0")) {
                loadComposition();
            } else {
                CompositionViewModel viewModel = (CompositionViewModel) this.compositionViewModel.getValue();
                LiveData data = androidx.activity.n_2.G(new FetchNewCompositionByIdSuspend(viewModel, templateId, null));
                LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                CompositionLoadedHandler observer = new CompositionLoadedHandler(this);
                // The by-id result goes to CompositionLoadedHandler with this fragment, observed
                // with the view lifecycle.
                data.observe(viewLifecycleOwner, new TemplateObserver(observer, 12));
            }
        }
    }

    /**
     * Does nothing when no material list is attached; otherwise it runs the same hide action that
     * the list uses for back presses.
     */
    public final void dismissMaterialList() {
        MaterialListFragment findMaterialListFragment = findMaterialListFragment();
        if (findMaterialListFragment != null) {
            new MaterialListFragment$HideAnimationAction(findMaterialListFragment).invoke();
        }
    }

    public final MaterialListFragment findMaterialListFragment() {
        // The list is found only by the tag "tip" in the child fragment manager; a fragment of
        // another type under that tag counts as no list.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("tip");
        if (fragment instanceof MaterialListFragment) {
            return (MaterialListFragment) fragment;
        }
        return null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The event is tracked on every resume, so coming back from another screen counts as a new
        // view.
        ViewUtils.trackEvent("CompositionTemplate_tab_View", MapsKt.emptyMap());
    }

    public static final class Companion {}
}

/*
 * Shows the material screen: a category strip and a list of recommended compositions for the
 * current user's grade. onViewCreated binds the view by hand and wires the state view,
 * pull-to-refresh, search bar and scroll listeners. It also observes the user LiveData, and each
 * user change runs loadData through UserChangeHandler. loadData starts two fetches: one observer
 * lays out the categories, and the other fills the recommendation list and moves the state view to
 * content or error. The package's handlers share this fragment's selection fields, result launcher
 * and refresh action.
 */
package com.melvatra.feature.material;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.n_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.composition.CompositionMaterial;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.StatusBarView;
import com.melvatra.common.widget.recycler.ScrollRecyclerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;

import java.util.List;

import aa.ViewUtils;

import app.ui.UiUtils;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.appcompat.content.res.AppCompatResources;

import app.user.UserManager2;

import app.result.HostedRowCallback;

import app.pay.util.PayUtils;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.melvatra.common.widget.StateViews;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;


import app.audioplayer.CompositionObserver;
import app.audioplayer.LiveDataEventObserver;
import app.audioplayer.TemplateObserver;

import kotlin.reflect.KProperty;

import app.ui.callbacks.ActionClickListener;

import x7.CompositionViewModel;

import feature.material.MaterialCategoryAdapter;
import feature.material.CompositionMaterialViewModel;
import feature.material.FetchCategoriesTask;
import feature.material.FetchRecommendTask;
import feature.material.ScrollChangeListener;
import feature.material.LoadCompositionRunnable;
import feature.material.CompositionRecommendAdapter;

import com.melvatra.feature.material.databinding.FragmentMaterialBinding;

public final class MaterialFragment extends BaseFragment {
    /**
     * Holds the single KProperty for the binding property. It is the key passed to bindingDelegate
     * on every get and set, so index 0 must stay the binding.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Set once per created view in onViewCreated; getBinding reads it back with the same property
     * key.
     */
    public final AutoClearedValue bindingDelegate = new AutoClearedValue(this);
    /**
     * Becomes true once a non-empty category list arrives for the current view, and is reset in
     * onViewCreated. onResume reloads only while it is true, so a resume before any categories
     * have arrived does not reload.
     */
    public boolean categoriesLoaded;
    /**
     * Passed to UserManager2's requireLogin when CompositionSelectHandler runs for a logged-out
     * user.
     */
    public final Function0 refreshAction;
    /**
     * Used by CompositionOpenHandler to start the composition detail screen, so the result returns
     * to the HostedRowCallback registered in the constructor.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Set together with selectedPosition by CompositionSelectHandler before its login check; it
     * stays null until the first such call.
     */
    public CompositionMaterial selectedMaterial;
    public int selectedPosition;
    /**
     * The last non-empty recommendation list, replaced on each successful load; it is null until
     * then.
     */
    public List<CompositionMaterial> materials;
    /**
     * When true, loadData shows the loading state and the category observer adds item decorations.
     * onResume clears it before reloading, so a reload keeps the current content visible and does
     * not add a second set of decorations to the same RecyclerView. onViewCreated sets it back for
     * each new view.
     */
    public boolean animateEnabled = true;
    /**
     * Created on the first getViewModel call from three producers: store, creation extras and
     * factory. Each producer reads from the fragment when invoked, and the extras come from the
     * host activity.
     */
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompositionMaterialViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(MaterialFragment.class, "binding", "getBinding()Lcom/melvatra/feature/material/databinding/FragmentMaterialBinding;", 0);
        Reflection.mutableProperty1(propertyReference);
        kPropertyArr[0] = propertyReference;
        $$delegatedProperties = kPropertyArr;
    }

    /** The same delegate metadata under the name the fragment's helper classes read. */
    public static final KProperty<Object>[] propertyDelegates = $$delegatedProperties;

    public MaterialFragment() {
        super(R.layout.fragment_material);
        // Runs after a successful login: reloads shortly afterwards.
        final class RefreshAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MaterialFragment fragment = MaterialFragment.this;
                KProperty<Object>[] properties = MaterialFragment.$$delegatedProperties;
                // Posts to the main handler with a 1000 ms delay instead of running at once; a
                // LoadCompositionRunnable built for this fragment does the work.
                fragment.getMainHandler().postDelayed(new LoadCompositionRunnable(fragment), 1000L);
                return Unit.INSTANCE;
            }

            public RefreshAction() {
                super(0);
            }
        }
        this.refreshAction = new RefreshAction();
        // Registration must happen before the fragment is created, so it is done here rather than
        // when a composition is opened.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new StartActivityForResult(), new HostedRowCallback(10, this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026        }\n        }\n    }");
        this.resultLauncher = registerForActivityResult;
    }

    public final FragmentMaterialBinding getBinding() {
        // Reads the binding stored in onViewCreated, keyed by the binding property reference.
        return (FragmentMaterialBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final CompositionMaterialViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy delegate, and later
        // calls return the same instance.
        return (CompositionMaterialViewModel) this.viewModelDelegate.getValue();
    }

    /** The material of the last favourite tap (selectedMaterial), as the result handlers read it. */
    public final CompositionMaterial getCompositionMaterial() {
        return this.selectedMaterial;
    }

    /** The recommended materials on screen, as the result callback reads them. */
    public final List<CompositionMaterial> getMaterialList() {
        return this.materials;
    }

    /**
     * Starts two independent fetches keyed by the user's grade id, categories first and
     * recommendations second. Each is observed with the view lifecycle owner, so delivery stops
     * when the view is destroyed.
     */
    public final void loadData() {
        // Skipped on a reload from onResume, where animateEnabled is false, so the content already
        // shown stays until the new results arrive.
        if (this.animateEnabled) {
            getBinding().stateLayout.setViewState(MultiStateView.ViewState.LOADING);
        }
        UserManager2.Companion.getClass();
        // Both fetch tasks receive the grade id as text; for example, grade id 3 becomes "3".
        String valueOf = String.valueOf(PayUtils.gradeOf(UserManager2.Companion.getInstance().getUser()).gradeId);
        CompositionMaterialViewModel viewModel = getViewModel();
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(valueOf, "gradeId");
        LiveData fetchCategories = n_2.G(new FetchCategoriesTask(viewModel, valueOf, null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class CategoryListHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // A null or empty list leaves the category strip as it was and does not set
                // categoriesLoaded.
                List list = (List) o;
                // The screen width in pixels goes to the adapter in either branch.
                int screenWidth = UiUtils.getScreenWidthPx(MaterialFragment.this.getContext());
                if (list != null && !list.isEmpty()) {
                    MaterialFragment.this.categoriesLoaded = true;
                    // Few categories scroll in a single row, more in a two-row grid.
                    if (list.size() < 6) {
                        Context context = MaterialFragment.this.getContext();
                        // 0 is DividerItemDecoration.HORIZONTAL, matching the horizontal
                        // LinearLayoutManager below; the drawable's size gives the offset between
                        // items.
                        DividerItemDecoration divider = new DividerItemDecoration(context, 0);
                        Context context1 = MaterialFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
                        Drawable drawable = AppCompatResources.getDrawable(context1, R.drawable.spacing_horizontal_negative_3dp);
                        Intrinsics.checkNotNull(drawable);
                        divider.setDrawable(drawable);
                        RecyclerView recyclerView = MaterialFragment.this.getBinding().categoryRecyclerView;
                        MaterialFragment fragment = MaterialFragment.this;
                        // A reload from onResume runs with animateEnabled false and reuses the
                        // decoration added by the view's first load, so it is added only here.
                        if (fragment.animateEnabled) {
                            fragment.getBinding().categoryRecyclerView.addItemDecoration(divider);
                        }
                        // Called only for its check: requireContext throws IllegalStateException
                        // when the fragment is no longer attached, before any layout change is
                        // made.
                        fragment.requireContext();
                        // Orientation 0 is RecyclerView.HORIZONTAL, so fewer than six categories
                        // form one sideways-scrolling row; for example, 5 categories take this
                        // branch and 6 take the grid branch.
                        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 0, false));
                        CategoryClickHandler clickHandler = new CategoryClickHandler(fragment, list);
                        // The second adapter argument is 1 here and 2 in the grid branch, the same
                        // as the number of rows each layout manager gives.
                        recyclerView.setAdapter(new MaterialCategoryAdapter(screenWidth, 1, list, clickHandler));
                    } else {
                        RecyclerView recyclerView = MaterialFragment.this.getBinding().categoryRecyclerView;
                        MaterialFragment fragment = MaterialFragment.this;
                        Context context = fragment.requireContext();
                        // 1 is VERTICAL and 0 is HORIZONTAL: in a horizontal grid, the vertical
                        // decoration spaces the two rows apart and the horizontal one spaces the
                        // columns.
                        DividerItemDecoration verticalDivider = new DividerItemDecoration(context, 1);
                        Context context1 = fragment.requireContext();
                        DividerItemDecoration horizontalDivider = new DividerItemDecoration(context1, 0);
                        Context context2 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                        Drawable drawable = AppCompatResources.getDrawable(context2, R.drawable.spacing_vertical_5dp);
                        Intrinsics.checkNotNull(drawable);
                        verticalDivider.setDrawable(drawable);
                        Context context3 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                        Drawable drawable1 = AppCompatResources.getDrawable(context3, R.drawable.spacing_horizontal_negative_3dp);
                        Intrinsics.checkNotNull(drawable1);
                        horizontalDivider.setDrawable(drawable1);
                        if (fragment.animateEnabled) {
                            recyclerView.addItemDecoration(verticalDivider);
                            recyclerView.addItemDecoration(horizontalDivider);
                        }
                        fragment.requireContext();
                        // Two spans with orientation 0 lay the categories out in two rows
                        // scrolling sideways, filled column by column; for example, 8 categories
                        // give four columns of two.
                        recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 2, 0, false));
                        // Receives the same fragment and list that CategoryClickHandler gets in
                        // the single-row branch.
                        CategoryTapHandler tapHandler = new CategoryTapHandler(fragment, list);
                        recyclerView.setAdapter(new MaterialCategoryAdapter(screenWidth, 2, list, tapHandler));
                    }
                }
                return Unit.INSTANCE;
            }

            public CategoryListHandler() {
                super(1);
            }
        }
        CategoryListHandler categoryListHandler = new CategoryListHandler();
        // The category result never changes the state view; only the recommendation observer below
        // does.
        fetchCategories.observe(viewLifecycleOwner, new CompositionObserver(categoryListHandler, 2));
        CompositionMaterialViewModel viewModel2 = getViewModel();
        viewModel2.getClass();
        LiveData fetchRecommend = n_2.G(new FetchRecommendTask(viewModel2, valueOf, null));
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        final class RecommendListHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                // Success needs a non-null, non-empty list; both branches call finishRefresh, so a
                // pull-to-refresh is ended whatever the result.
                if (list != null && !list.isEmpty()) {
                    MaterialFragment fragment = MaterialFragment.this;
                    KProperty<Object>[] properties = MaterialFragment.$$delegatedProperties;
                    fragment.getBinding().stateLayout.setViewState(MultiStateView.ViewState.CONTENT);
                    MaterialFragment.this.getBinding().ptrLayout.finishRefresh();
                    MaterialFragment fragment1 = MaterialFragment.this;
                    Intrinsics.checkNotNullExpressionValue(list, "compositionMaterialList");
                    // Stored before the adapter is built, so a later result from an opened
                    // composition sees the list currently shown.
                    fragment1.materials = list;
                    // A new adapter is set on every load; CompositionOpenHandler captures this
                    // list, so a tap opens the detail screen with the items now on screen.
                    MaterialFragment.this.getBinding().recommendRecyclerView
                            .setAdapter(new CompositionRecommendAdapter(list, new CompositionSelectHandler(MaterialFragment.this),
                            new CompositionOpenHandler(MaterialFragment.this, list)));
                } else {
                    MaterialFragment fragment = MaterialFragment.this;
                    KProperty<Object>[] properties = MaterialFragment.$$delegatedProperties;
                    // A null or empty recommendation list shows the error state, even when the
                    // categories loaded.
                    fragment.getBinding().stateLayout.setViewState(MultiStateView.ViewState.ERROR);
                    fragment.getBinding().ptrLayout.finishRefresh();
                }
                return Unit.INSTANCE;
            }

            public RecommendListHandler() {
                super(1);
            }
        }
        RecommendListHandler recommendListHandler = new RecommendListHandler();
        fetchRecommend.observe(lifecycleOwner2, new TemplateObserver(recommendListHandler, 6));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        int i = R.id.calendarImage;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.calendarImage)) != null) {
            i = R.id.catImage;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.catImage)) != null) {
                i = R.id.categoryIndicator;
                RelativeLayout categoryIndicator = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.categoryIndicator);
                if (categoryIndicator != null) {
                    i = R.id.categoryRecyclerView;
                    ScrollRecyclerView scrollRecyclerView = (ScrollRecyclerView) ViewBindings.findChildViewById(view, R.id.categoryRecyclerView);
                    if (scrollRecyclerView != null) {
                        i = R.id.gradeText;
                        MediumTextView mediumTextView = (MediumTextView) ViewBindings.findChildViewById(view, R.id.gradeText);
                        if (mediumTextView != null) {
                            i = R.id.nestedScrollView;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                            if (nestedScrollView != null) {
                                i = R.id.processIndicator;
                                View processIndicator = ViewBindings.findChildViewById(view, R.id.processIndicator);
                                if (processIndicator != null) {
                                    i = R.id.ptrLayout;
                                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.ptrLayout);
                                    if (smartRefreshLayout != null) {
                                        i = R.id.recommendRecyclerView;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recommendRecyclerView);
                                        if (recyclerView != null) {
                                            i = R.id.searchLayout;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.searchLayout);
                                            if (frameLayout != null) {
                                                i = R.id.stateLayout;
                                                MultiStateView multiStateView = (MultiStateView) ViewBindings.findChildViewById(view, R.id.stateLayout);
                                                if (multiStateView != null) {
                                                    i = R.id.statusBar;
                                                    if (((StatusBarView) ViewBindings.findChildViewById(view, R.id.statusBar)) != null) {
                                                        i = R.id.todayReCommendText;
                                                        if (((MediumTextView) ViewBindings.findChildViewById(view, R.id.todayReCommendText)) != null) {
                                                            i = R.id.topGradientBg;
                                                            View topGradientBg = ViewBindings.findChildViewById(view, R.id.topGradientBg);
                                                            if (topGradientBg != null) {
                                                                FragmentMaterialBinding fragmentMaterialBinding = new FragmentMaterialBinding((ConstraintLayout) view, categoryIndicator, scrollRecyclerView, mediumTextView, nestedScrollView, processIndicator, smartRefreshLayout, recyclerView, frameLayout, multiStateView, topGradientBg);
                                                                this.bindingDelegate.setValue(this, $$delegatedProperties[0], fragmentMaterialBinding);
                                                                // A new view has a new category RecyclerView, so its
                                                                // first load must add the decorations again.
                                                                this.animateEnabled = true;
                                                                // Cleared so onResume does not reload this new view
                                                                // before its own categories arrive.
                                                                this.categoriesLoaded = false;
                                                                MultiStateView stateLayout = getBinding().stateLayout;
                                                                Intrinsics.checkNotNullExpressionValue(stateLayout, "onViewCreated$lambda$1");
                                                                // The state view is prepared before the user
                                                                // observer can start a load, with state_empty as the
                                                                // empty-state image.
                                                                StateViews.initStateViews(stateLayout);
                                                                StateViews.setEmptyState(stateLayout, null, R.drawable.state_empty);
                                                                StateViews.setOnRetryListener(stateLayout, new ActionClickListener(7, this));
                                                                getBinding().ptrLayout.setOnRefreshListener(new CompositionViewModel(4, this));
                                                                // Holds the hash of the last user uid this view's
                                                                // observer has seen. Each view gets a new IntRef
                                                                // starting at -1, so the first emission reloads for
                                                                // a null user or for any user whose uid hash is not
                                                                // -1.
                                                                Ref.IntRef lastUserId = new Ref.IntRef();
                                                                lastUserId.element = -1;
                                                                UserManager2.Companion.getClass();
                                                                LiveData userLiveData = UserManager2.Companion.getInstance().getUserLiveData();
                                                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                UserChangeHandler userChangeHandler = new UserChangeHandler(lastUserId, this);
                                                                // Tied to the view lifecycle, so a recreated view
                                                                // registers a fresh observer with its own
                                                                // lastUserId.
                                                                userLiveData.observe(viewLifecycleOwner, new LiveDataEventObserver(userChangeHandler, 2));
                                                                FrameLayout frameLayout2 = getBinding().searchLayout;
                                                                Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.searchLayout");
                                                                // A tap on the search bar runs SearchNavigator's
                                                                // shared instance, which opens the search route.
                                                                ViewUtils.setClickListener(frameLayout2, SearchNavigator.instance, 3);
                                                                // Moves the progress indicator along with the horizontal category scroll.
                                                                getBinding().categoryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                                    @Override
                                                                    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
                                                                        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                                                                        MaterialFragment materialFragment = MaterialFragment.this;
                                                                        KProperty<Object>[] kPropertyArr = MaterialFragment.$$delegatedProperties;
                                                                        int computeHorizontalScrollRange = materialFragment.getBinding().categoryRecyclerView.computeHorizontalScrollRange();
                                                                        int visibility = 0;
                                                                        // A negative scroll range is treated as 0 in the
                                                                        // divisor below.
                                                                        int scrollRange = computeHorizontalScrollRange > 0 ? computeHorizontalScrollRange : 0;
                                                                        int computeHorizontalScrollOffset = MaterialFragment.this.getBinding().categoryRecyclerView.computeHorizontalScrollOffset();
                                                                        int computeHorizontalScrollExtent = MaterialFragment.this.getBinding().categoryRecyclerView.computeHorizontalScrollExtent();
                                                                        View indicator = MaterialFragment.this.getBinding().categoryIndicator;
                                                                        Intrinsics.checkNotNullExpressionValue(indicator, "binding.categoryIndicator");
                                                                        // The indicator is GONE (8) when the content fits,
                                                                        // that is when range minus extent is 0 or less, and
                                                                        // VISIBLE (0) otherwise.
                                                                        if (computeHorizontalScrollRange - computeHorizontalScrollExtent <= 0) {
                                                                            visibility = 8;
                                                                        }
                                                                        indicator.setVisibility(visibility);
                                                                        VdsAgent.onSetViewVisibility(indicator, visibility);
                                                                        // travel is how far the thumb can move inside its
                                                                        // track, track width minus thumb width.
                                                                        int travel = MaterialFragment.this.getBinding().categoryIndicator.getWidth() - MaterialFragment.this.getBinding().processIndicator.getWidth();
                                                                        // The scroll offset as a fraction of the scrollable
                                                                        // distance scales travel; for example, a 60 px
                                                                        // track, a 20 px thumb, range 1000, extent 400 and
                                                                        // offset 300 give travel 40 and fraction 300/600 =
                                                                        // 0.5, so the thumb moves 20 px.
                                                                        MaterialFragment.this.getBinding().processIndicator.setTranslationX((float) travel * (float) (computeHorizontalScrollOffset * 1.0 / (scrollRange - computeHorizontalScrollExtent)));
                                                                    }
                                                                });
                                                                getBinding().nestedScrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 0));
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returns null; the resource name of the id in i
        // identifies the missing view in the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.categoriesLoaded) {
            this.animateEnabled = false;
            loadData();
        }
    }
}

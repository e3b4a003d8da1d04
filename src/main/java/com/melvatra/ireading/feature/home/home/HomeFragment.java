/*
 * Home screen fragment that binds its layout, wires the search box, pull-to-refresh, scroll and
 * retry listeners, and then watches the current user. A grade change runs UserChangeHandler, which
 * clears dataLoaded, calls loadData and swaps the child composition list. loadData asks
 * HomeViewModel for home data for the user's grade and fills the banner pager, the quick access
 * row and the featured compositions row. dataLoaded decides whether the full-screen state view
 * shows loading and error, and loadJob tracks the single banner auto-scroll coroutine. getBinding
 * works only after onViewCreated has stored the binding.
 */
package com.melvatra.ireading.feature.home.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.n_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.user.UserManager2;
import app.ui.callbacks.ClickListener;
import app.ui.callbacks.ObserverWrapper;
import databinding.FragmentHomeBinding;

import kotlin.collections.MapsKt;
import extensions.ViewUtils;
import app.pay.util.PayUtils;
import app.home.HomeViewModel;
import app.home2.BannerAutoScroll;
import app.home2.BannerClickHandler;
import app.home2.BannerPageChangeListener;
import app.home2.BannerPagerAdapter;
import app.home2.FeaturedCompositionAdapter;
import app.home2.HomeOffsetChangedListener;
import app.home2.HomeRefreshRunnable;
import app.home2.QuickAccessAdapter;
import app.audioplayer.TemplateObserver;
import kotlin.jvm.internal.PropertyReference1Impl;
import refresh.RefreshListener;
import scroll.ScrollChangeListener;
import stateview.LogUtil;
import app.util.ContentUtils;
import app.ui.TouchInterceptor;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Job;
import app.view.ViewSupport;

import com.gaotu.feihua.xiyue.R;

import com.melvatra.common.base.BaseFragment;
import com.melvatra.common.bean.composition.Composition;
import com.melvatra.common.bean.home.Banner;
import com.melvatra.common.bean.home.HomeData;
import com.melvatra.common.bean.home.QuickAccess;
import com.melvatra.common.util.AutoClearedValue;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.recycler.SmartRefreshHeader;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class HomeFragment extends BaseFragment {
    private static final Companion Companion = new Companion();
    /**
     * Property reference used as the key when reading and writing bindingProperty; index 0 is the
     * binding, and getBinding and onViewCreated both use it.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(HomeFragment.class, "binding", "getBinding()Lcom/melvatra/ireading/databinding/FragmentHomeBinding;", 0)};
    /**
     * Holds the view binding, which onViewCreated stores once every required view is found.
     */
    public final AutoClearedValue bindingProperty;
    /**
     * Set to true by the first non-null HomeData since the last reset; UserChangeHandler sets it
     * back to false. While it is false, loadData shows LOADING and then CONTENT or ERROR. Once it
     * is true, later loads leave the current state view alone.
     */
    public boolean dataLoaded;
    /**
     * Banner auto-scroll coroutine from the latest load. It is canceled before a new one starts,
     * so these loads never leave two scrollers running.
     */
    public Job loadJob;
    /**
     * Resolved for the first time in loadData; it takes its store, extras and factory from the
     * three provider lambdas.
     */
    public final kotlin.Lazy viewModel;

    public static final class Companion {
    }

    public HomeFragment() {
        super(R.layout.fragment_home);
        final HomeFragment homeFragment = this;
        // The providers run only when viewModel is first read, not here, so constructing the
        // fragment needs no attached activity.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(homeFragment, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(homeFragment), new CreationExtrasProvider(homeFragment), new ViewModelFactoryProvider(homeFragment));
        this.bindingProperty = new AutoClearedValue(this);
    }

    /**
     * The cast result is usable only after onViewCreated has set the value; an earlier call has
     * nothing stored to return.
     */
    public final FragmentHomeBinding getBinding() {
        return (FragmentHomeBinding) this.bindingProperty.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Holds the id checked last, so after a break the exception names the first view that was
        // missing.
        int id;
        // Bind every view of the layout; a missing one ends in the exception below
        missingId:
        {
            // allCourseContainer, allCourseFragment, statusBar, title2Text and title3Text are
            // checked for presence but not passed to the binding; allCourseFragment is the
            // container that UserChangeHandler fills with the composition list.
            id = R.id.allCourseContainer;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.allCourseFragment;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.bannerIndicatorContainer;
            LinearLayout bannerIndicatorContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (bannerIndicatorContainer == null) {
                break missingId;
            }
            id = R.id.bannerPager;
            ViewPager bannerPager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (bannerPager == null) {
                break missingId;
            }
            id = R.id.catImage;
            ImageView catImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (catImage == null) {
                break missingId;
            }
            id = R.id.featuredContainer;
            ConstraintLayout featuredContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (featuredContainer == null) {
                break missingId;
            }
            id = R.id.featuredRecycler;
            RecyclerView featuredRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (featuredRecycler == null) {
                break missingId;
            }
            id = R.id.gradeText;
            MediumTextView gradeText = (MediumTextView) ViewBindings.findChildViewById(view, id);
            if (gradeText == null) {
                break missingId;
            }
            id = R.id.ptrLayout;
            SmartRefreshLayout ptrLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (ptrLayout == null) {
                break missingId;
            }
            id = R.id.quickAccessRecycler;
            RecyclerView quickAccessRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (quickAccessRecycler == null) {
                break missingId;
            }
            id = R.id.refreshHeader;
            SmartRefreshHeader refreshHeader = (SmartRefreshHeader) ViewBindings.findChildViewById(view, id);
            if (refreshHeader == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.searchLayout;
            FrameLayout searchLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.stateLayout;
            MultiStateView stateLayout = (MultiStateView) ViewBindings.findChildViewById(view, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.statusBar;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.title2Text;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.title3Text;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.topBgView;
            View topBgView = ViewBindings.findChildViewById(view, id);
            if (topBgView == null) {
                break missingId;
            }
            // The argument order must match the FragmentHomeBinding constructor; the root view is
            // cast to ConstraintLayout, so the layout root must be one.
            FragmentHomeBinding binding = new FragmentHomeBinding((ConstraintLayout) view, bannerIndicatorContainer, bannerPager, catImage, featuredContainer, featuredRecycler, gradeText, ptrLayout, quickAccessRecycler, refreshHeader, scrollView, searchLayout, stateLayout, topBgView);
            // Stored before any getBinding call below, because each of them reads this value.
            bindingProperty.setValue(this, $$delegatedProperties[0], binding);
            MultiStateView multiStateView = getBinding().stateLayout;
            Intrinsics.checkNotNullExpressionValue(multiStateView, "binding.stateLayout");
            LogUtil.applyStyle(multiStateView, 0.0f, 3);
            MultiStateView multiStateView2 = getBinding().stateLayout;
            Intrinsics.checkNotNullExpressionValue(multiStateView2, "binding.stateLayout");
            // A retry on the state view is routed to ClickListener together with this fragment.
            LogUtil.setOnRetry(multiStateView2, new ClickListener(14, this));
            FrameLayout frameLayout = getBinding().searchLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.searchLayout");
            // Taps on the search box go to the shared SearchClickHandler, which logs the tap and
            // opens search.
            ViewUtils.setClickListener(frameLayout, SearchClickHandler.instance, 3);
            getBinding().refreshHeader.setOnMovingListener(new HomeOffsetChangedListener(this));
            // Pull-to-refresh is handed to RefreshListener together with this fragment.
            getBinding().ptrLayout.setOnRefreshListener(new RefreshListener(8, this));
            // A mutable cell shared by every call of one UserChangeHandler, holding the last grade
            // id seen. It starts at -1, the same value stored for a null user. For example, a
            // first user with grade 3 gives 3 != -1 and loads data; a later emission with grade 3
            // does not reload.
            Ref.IntRef lastUserId = new Ref.IntRef();
            lastUserId.element = -1;
            // Observed with the view lifecycle owner, so the observer stops when the view is
            // destroyed. LiveData delivers its latest value, if one has been set, when the
            // observer becomes active, so the first loadData normally starts here.
            UserManager2.Companion.getInstance().getUserLiveData().observe(getViewLifecycleOwner(), new ObserverWrapper(9, new UserChangeHandler(lastUserId, this)));
            getBinding().scrollView.setOnScrollChangeListener(new ScrollChangeListener(this, 1));
            return;
        }
        // Reached only through a break above; id then holds the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Requests home data for the current user's grade and registers HomeDataHandler on the
     * returned LiveData. It is called from UserChangeHandler and can run more than once for the
     * same view, so the handler below clears or guards whatever it adds again.
     */
    public final void loadData() {
        if (!this.dataLoaded) {
            // The full-screen loading state appears only before the first successful load, or
            // after a grade change has cleared dataLoaded.
            getBinding().stateLayout.setViewState(MultiStateView.ViewState.LOADING);
        }
        HomeViewModel homeViewModel = (HomeViewModel) viewModel.getValue();
        int gradeId = PayUtils.gradeOf(UserManager2.Companion.getInstance().getUser()).gradeId;
        LiveData homeDataLiveData = homeViewModel.fetchHomeData(gradeId);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        final class HomeDataHandler extends Lambda implements Function1 {
            HomeDataHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // A null HomeData means the fetch failed; once data has loaded, a failure changes
                // nothing visible.
                HomeData homeData = (HomeData) o;
                if (!dataLoaded) {
                    // ERROR is shown only while nothing has loaded yet, which gives the user the
                    // retry view.
                    getBinding().stateLayout.setViewState(homeData != null ? MultiStateView.ViewState.CONTENT : MultiStateView.ViewState.ERROR);
                }
                if (homeData != null) {
                    dataLoaded = true;
                    List<Banner> banners = homeData.bannerList;
                    // Starts at 8 (View.GONE) and becomes 0 (View.VISIBLE) further down only if
                    // featured compositions exist.
                    int featuredVisibility = 8;
                    // An empty banner list leaves the pager, the indicator dots and any running
                    // auto-scroll job exactly as they were.
                    if (!banners.isEmpty()) {
                        LayoutInflater inflater = LayoutInflater.from(getBinding().rootView.getContext());
                        // Old dots are removed first so that repeated loads do not stack them;
                        // with 4 banners the container ends up with exactly 4.
                        getBinding().bannerIndicatorContainer.removeAllViews();
                        // One indicator dot per banner
                        int size = banners.size();
                        for (int index = 0; index < size; index++) {
                            // Inflated with attachToRoot false so the container's layout params
                            // apply, then added explicitly.
                            View indicator = inflater.inflate(R.layout.home_banner_indicator, getBinding().bannerIndicatorContainer, false);
                            getBinding().bannerIndicatorContainer.addView(indicator);
                        }
                        View indicatorContainer = getBinding().bannerIndicatorContainer;
                        Intrinsics.checkNotNullExpressionValue(indicatorContainer, "binding.bannerIndicatorContainer");
                        int indicatorVisibility;
                        // A single banner needs no indicator, so the dots are shown (0) only for
                        // two or more banners and hidden (8) otherwise.
                        if (banners.size() > 1) {
                            indicatorVisibility = 0;
                        } else {
                            indicatorVisibility = 8;
                        }
                        indicatorContainer.setVisibility(indicatorVisibility);
                        // Reports the same visibility change to VdsAgent.
                        VdsAgent.onSetViewVisibility(indicatorContainer, indicatorVisibility);
                        // Cleared before the new listener is added so that no listener holding an
                        // older banner list stays attached.
                        getBinding().bannerPager.clearOnPageChangeListeners();
                        getBinding().bannerPager.addOnPageChangeListener(new BannerPageChangeListener(HomeFragment.this, banners));
                        getBinding().bannerPager.setAdapter(new BannerPagerAdapter(banners, BannerClickHandler.INSTANCE));
                        // Start far from the first page so the banner can be swiped both ways
                        getBinding().bannerPager.setCurrentItem(banners.size() * 1000, false);
                        Job job = loadJob;
                        if (job != null) {
                            // The previous scroller is canceled even when the new list has one
                            // banner; in that case no new job starts, so the pager stays still.
                            job.cancel(null);
                        }
                        if (banners.size() > 1) {
                            // Launched in the view lifecycle scope, so the auto-scroll coroutine
                            // also ends when the view is destroyed.
                            loadJob = ContentUtils.launch(ViewSupport.lifecycleScope(getViewLifecycleOwner()), null, 0, (scope, continuation) -> new BannerAutoScroll(HomeFragment.this).scroll(continuation), 3);
                        }
                    }
                    List<QuickAccess> quickAccess = homeData.quickAccessList;
                    View quickAccessView = getBinding().quickAccessRecycler;
                    Intrinsics.checkNotNullExpressionValue(quickAccessView, "binding.quickAccessRecycler");
                    int quickAccessVisibility;
                    if (!quickAccess.isEmpty()) {
                        quickAccessVisibility = 0;
                    } else {
                        quickAccessVisibility = 8;
                    }
                    // The quick access row is shown (0) when it has entries and hidden (8) when
                    // the list is empty.
                    quickAccessView.setVisibility(quickAccessVisibility);
                    VdsAgent.onSetViewVisibility(quickAccessView, quickAccessVisibility);
                    RecyclerView quickAccessRecycler = getBinding().quickAccessRecycler;
                    Intrinsics.checkNotNullExpressionValue(quickAccessRecycler, "binding.quickAccessRecycler");
                    quickAccessRecycler.addOnItemTouchListener(new TouchInterceptor());
                    RecyclerView quickAccessRecycler2 = getBinding().quickAccessRecycler;
                    Intrinsics.checkNotNullExpressionValue(quickAccessRecycler2, "binding.quickAccessRecycler");
                    ViewSupport.setHorizontalLayout(quickAccessRecycler2);
                    RecyclerView quickAccessRecycler3 = getBinding().quickAccessRecycler;
                    Intrinsics.checkNotNullExpressionValue(quickAccessRecycler3, "binding.quickAccessRecycler");
                    // Spacing is added only while the recycler has no decoration; otherwise each
                    // repeated load would add another 12dp gap.
                    if (quickAccessRecycler3.getItemDecorationCount() == 0) {
                        ViewSupport.addItemSpacing(quickAccessRecycler3, 0, R.drawable.spacing_horizontal_12dp);
                    }
                    // A new adapter is set on every load, so the row always shows the latest list.
                    getBinding().quickAccessRecycler.setAdapter(new QuickAccessAdapter(quickAccess));
                    List<Composition> compositions = homeData.featuredCompositionList;
                    View featuredContainer = getBinding().featuredContainer;
                    Intrinsics.checkNotNullExpressionValue(featuredContainer, "binding.featuredContainer");
                    if (!compositions.isEmpty()) {
                        featuredVisibility = 0;
                    }
                    // The whole featured section, not only its list, is hidden when there are no
                    // compositions.
                    featuredContainer.setVisibility(featuredVisibility);
                    VdsAgent.onSetViewVisibility(featuredContainer, featuredVisibility);
                    RecyclerView featuredRecycler = getBinding().featuredRecycler;
                    Intrinsics.checkNotNullExpressionValue(featuredRecycler, "binding.featuredRecycler");
                    featuredRecycler.addOnItemTouchListener(new TouchInterceptor());
                    RecyclerView featuredRecycler2 = getBinding().featuredRecycler;
                    Intrinsics.checkNotNullExpressionValue(featuredRecycler2, "binding.featuredRecycler");
                    ViewSupport.setHorizontalLayout(featuredRecycler2);
                    RecyclerView featuredRecycler3 = getBinding().featuredRecycler;
                    Intrinsics.checkNotNullExpressionValue(featuredRecycler3, "binding.featuredRecycler");
                    // The same one-time guard as the quick access row, here with 10dp spacing.
                    if (featuredRecycler3.getItemDecorationCount() == 0) {
                        ViewSupport.addItemSpacing(featuredRecycler3, 0, R.drawable.spacing_horizontal_10dp);
                    }
                    getBinding().featuredRecycler.setAdapter(new FeaturedCompositionAdapter(compositions));
                    // HomeRefreshRunnable runs on the root view 500 ms after the content is bound.
                    getBinding().getRoot().postDelayed(new HomeRefreshRunnable(HomeFragment.this), 500L);
                }
                return Unit.INSTANCE;
            }
        }

        HomeDataHandler handler = new HomeDataHandler();
        // TemplateObserver wraps the handler and observes with the view lifecycle owner, so
        // updates stop once the view is gone.
        homeDataLiveData.observe(viewLifecycleOwner, new TemplateObserver(handler, 14));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs the page view with no extra properties on every resume, not only on the first
        // display.
        ViewUtils.trackEvent("HomePage_View", MapsKt.emptyMap());
    }
}

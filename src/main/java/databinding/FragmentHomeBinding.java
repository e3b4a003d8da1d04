// View binding of layout fragment_home (the home tab), built by HomeFragment from its view.
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.kennyc.view.MultiStateView;
import com.melvatra.common.widget.MediumTextView;
import com.melvatra.common.widget.recycler.SmartRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds fourteen views as public final fields, including the root, which other bindings here keep
 * private. The class has no inflate or bind method, so the caller looks up each view and passes it
 * in.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout bannerIndicatorContainer;
    @NonNull
    public final ViewPager bannerPager;
    @NonNull
    public final ImageView catImage;
    @NonNull
    public final ConstraintLayout featuredContainer;
    @NonNull
    public final RecyclerView featuredRecycler;
    @NonNull
    public final MediumTextView gradeText;
    /**
     * The pull-to-refresh container from the SmartRefreshLayout library; refreshHeader is a
     * separate field, passed in on its own.
     */
    @NonNull
    public final SmartRefreshLayout ptrLayout;
    @NonNull
    public final RecyclerView quickAccessRecycler;
    @NonNull
    public final SmartRefreshHeader refreshHeader;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout searchLayout;
    @NonNull
    public final MultiStateView stateLayout;
    @NonNull
    public final View topBgView;

    /**
     * The parameters follow the order of the fields. Several share a type: two ConstraintLayouts
     * (rootView, featuredContainer) and two RecyclerViews (featuredRecycler, quickAccessRecycler).
     * The compiler cannot catch those being swapped, so callers must keep this order.
     */
    public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bannerIndicatorContainer,
            @NonNull ViewPager bannerPager, @NonNull ImageView catImage, @NonNull ConstraintLayout featuredContainer,
            @NonNull RecyclerView featuredRecycler, @NonNull MediumTextView gradeText, @NonNull SmartRefreshLayout ptrLayout,
            @NonNull RecyclerView quickAccessRecycler, @NonNull SmartRefreshHeader refreshHeader,
            @NonNull NestedScrollView scrollView, @NonNull FrameLayout searchLayout, @NonNull MultiStateView stateLayout,
            @NonNull View topBgView) {
        this.rootView = rootView;
        this.bannerIndicatorContainer = bannerIndicatorContainer;
        this.bannerPager = bannerPager;
        this.catImage = catImage;
        this.featuredContainer = featuredContainer;
        this.featuredRecycler = featuredRecycler;
        this.gradeText = gradeText;
        this.ptrLayout = ptrLayout;
        this.quickAccessRecycler = quickAccessRecycler;
        this.refreshHeader = refreshHeader;
        this.scrollView = scrollView;
        this.searchLayout = searchLayout;
        this.stateLayout = stateLayout;
        this.topBgView = topBgView;
    }

    /**
     * Returns the ConstraintLayout that was passed in as rootView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Keeps the banner indicator dots in step with the pager. Each selected page is mapped onto a
 * banner index, and only the matching child of the fragment's indicator container is marked
 * selected.
 */
package app.home2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;
import androidx.viewpager.widget.ViewPager;

import com.melvatra.common.bean.home.Banner;
import com.melvatra.ireading.feature.home.home.HomeFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final List<Banner> banners;
    public final HomeFragment fragment;

    public BannerPageChangeListener(HomeFragment homeFragment, List list) {
        super();
        this.banners = list;
        this.fragment = homeFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener, androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        // The pager reports positions far beyond the list, so the modulo folds them back: with 4
        // banners, page 9 gives index 1. An empty list makes the modulo throw ArithmeticException.
        int index = i % this.banners.size();
        LinearLayout linearLayout = this.fragment.getBinding().bannerIndicatorContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.bannerIndicatorContainer");
        for (Iterator<View> iterator = ViewGroupKt.getChildren(linearLayout).iterator(); iterator.hasNext();) {
            View view = iterator.next();
            view.setSelected(false);
        }
        // getChildAt returns null when the container holds fewer dots than the index, and then no
        // dot stays selected.
        View childAt = this.fragment.getBinding().bannerIndicatorContainer.getChildAt(index);
        if (childAt != null) {
            childAt.setSelected(true);
        }
    }
}

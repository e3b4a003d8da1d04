/*
 * Supplies the banner carousel pages. It reports a near-endless page count and maps every page
 * position back onto the banner list, so swiping keeps cycling. Each page is inflated afresh,
 * loads its cover image asynchronously and wires its tap to the click function given at
 * construction. The inflated view itself serves as the page key, which the identity check and the
 * removal rely on.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.gaotu.feihua.xiyue.R;
import com.melvatra.common.bean.home.Banner;

import coil.ImageLoader;
import coil.request.ImageRequest;

import helper.ContentUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

public final class BannerPagerAdapter extends PagerAdapter {

    public final List<Banner> banners;

    public final Function1<Banner, Unit> onItemClicked;

    public BannerPagerAdapter(List list, BannerClickHandler onItemClicked) {
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.banners = list;
        this.onItemClicked = onItemClicked;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        // Integer.MAX_VALUE makes the carousel appear endless; the real content comes from the
        // position modulo the list size.
        return Integer.MAX_VALUE;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        List<Banner> list = this.banners;
        // With 3 banners, position 7 picks banner 1. An empty list makes the modulo throw
        // ArithmeticException.
        final Banner banner = list.get(position % list.size());
        // Inflated without attaching, because the page is added to the container explicitly
        // further down.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_item_banner, viewGroup, false);
        View view = inflate.findViewById(R.id.coverImage);
        Intrinsics.checkNotNullExpressionValue(view, "bannerView.findViewById<\u2026ageView>(R.id.coverImage)");
        ImageView imageView = (ImageView) view;
        String coverUrl = banner.coverUrl;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
        ImageLoader imageLoader = ContentUtils.imageLoader(context);
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(context2);
        builder.data(coverUrl);
        builder.target(imageView);
        // The request is queued rather than run here, so the image appears later on the view it
        // targets.
        imageLoader.enqueue(builder.build());
        ViewUtils.setOnClick(inflate, new Function1<View, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public final Unit invoke(View view2) {
                Intrinsics.checkNotNullParameter(view2, "it");
                onItemClicked.invoke(banner);
                return Unit.INSTANCE;
            }
        });
        // ViewPager expects instantiateItem to add the page itself. The same view is returned as
        // the key that isViewFromObject and destroyItem later receive.
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        return view == obj;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        viewGroup.removeView((View) obj);
    }
}

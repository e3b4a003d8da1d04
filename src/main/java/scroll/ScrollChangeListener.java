// Scroll listener of the home page: fades the top background out over the first 250dp of scrolling.
package scroll;

import android.view.View;

import com.melvatra.ireading.feature.home.home.HomeFragment;

import helpers.ContentUtils;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final HomeFragment fragment;
    public final int kind;

    public ScrollChangeListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float alpha = Math.min(Math.max(1 - scrollY / ContentUtils.dpToPx(250), 0.0f), 1.0f);
        this.fragment.getBinding().topBgView.setAlpha(alpha);
    }
}

/*
 * Fades the home header's grade text, cat image and search bar as the header collapses, using one
 * alpha derived from the reported offset.
 */
package app.home2;

import com.melvatra.ireading.feature.home.home.HomeFragment;

import listener.OffsetChangedListener;

public final class HomeOffsetChangedListener implements OffsetChangedListener {

    public final HomeFragment fragment;

    public HomeOffsetChangedListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // listener.OffsetChangedListener
    public final void onOffsetChanged(float offset) {
        // An offset of 0.25 gives alpha 0.75; an offset of 1 hides all three views fully.
        float alpha = 1 - offset;
        this.fragment.getBinding().gradeText.setAlpha(alpha);
        this.fragment.getBinding().catImage.setAlpha(alpha);
        this.fragment.getBinding().searchLayout.setAlpha(alpha);
    }
}

/*
 * Makes a tab indicator jump between tabs with a fade instead of sliding. The indicator keeps the
 * start tab's position and width until offset 0.5 and then takes the end tab's, with the alpha at
 * zero at the switch.
 */
package app.question.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import animation.LerpUtils;

public final class FadeTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startView, View endView, float offset, Drawable drawable) {
        RectF bounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, offset < 0.5f ? startView : endView);
        // Fades out during the first half and fades back in during the second half
        float alpha = offset < 0.5f ? LerpUtils.lerpInRange(1.0f, 0.0f, 0.0f, 0.5f, offset) : LerpUtils.lerpInRange(0.0f, 1.0f, 0.5f, 1.0f, offset);
        // Only the horizontal edges change; top and bottom are kept from the current bounds.
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        drawable.setAlpha((int) (alpha * 255.0f));
    }
}

/*
 * Slides a tab indicator between two tabs with its edges moving at different rates. Each edge's
 * fraction of the way from the start tab's rect to the end tab's comes from a quarter sine or
 * cosine curve of the offset. At offsets 0 and 1, both fractions are exactly 0 and 1.
 */
package app.question.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import animation.LerpUtils;

public final class SlideTabIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startView, View endView, float offset, Drawable drawable) {
        float rightFraction;
        float leftFraction;
        RectF startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startView);
        RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endView);
        // The leading edge eases in faster than the trailing edge, depending on the direction
        if (startRect.left < endRect.left) {
            // When moving right, the right edge uses sin(πx/2) and the left uses 1−cos(πx/2). At
            // offset 0.5 the right edge is about 71% of the way and the left about 29%, so the
            // indicator stretches; moving left swaps the two edges.
            double angle = 3.141592653589793d * offset;
            double divisor = 2;
            leftFraction = (float) (1 - Math.cos(angle / divisor));
            rightFraction = (float) Math.sin(angle / divisor);
        } else {
            double angle = 3.141592653589793d * offset;
            double divisor = 2;
            leftFraction = (float) Math.sin(angle / divisor);
            rightFraction = (float) (1 - Math.cos(angle / divisor));
        }
        drawable.setBounds(LerpUtils.lerp(leftFraction, (int) startRect.left, (int) endRect.left), drawable.getBounds().top, LerpUtils.lerp(rightFraction, (int) startRect.right, (int) endRect.right), drawable.getBounds().bottom);
    }
}

/*
 * Attaches a new TabScaleListener to the given TabLayout's selection events.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;

public final class TabScaleHelper {
    public static final void attachScaleListener(TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabScaleListener());
    }
}

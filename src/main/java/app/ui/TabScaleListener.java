/*
 * Enlarges the selected tab's view to 115% over 300 ms and returns the unselected one to normal
 * size over the same time; reselection changes nothing.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;

public final class TabScaleListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored.
        if (tab != null) {
            tab.view.animate().scaleX(1.15f).setDuration(300L).start();
            tab.view.animate().scaleY(1.15f).setDuration(300L).start();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        tab.view.animate().scaleX(1.0f).setDuration(300L).start();
        tab.view.animate().scaleY(1.0f).setDuration(300L).start();
    }
}

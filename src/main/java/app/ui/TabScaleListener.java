package app.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * Animates tab.h scale over 300 ms when a tab is selected or unselected. a() does nothing.
 */
public final class TabScaleListener implements TabLayout.d_2 {
    @Override
    public final void a() {
    }

    @Override
    public final void b(TabLayout.Tab tab) {
        // A null tab is ignored here.
        if (tab != null) {
            tab.h.animate().scaleX(1.15f).setDuration(300L).start();
            tab.h.animate().scaleY(1.15f).setDuration(300L).start();
        }
    }

    @Override
    public final void c(TabLayout.Tab tab) {
        tab.h.animate().scaleX(1.0f).setDuration(300L).start();
        tab.h.animate().scaleY(1.0f).setDuration(300L).start();
    }
}

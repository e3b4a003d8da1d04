/*
 * Ends the home fragment's pull-to-refresh when run. As a Runnable, it can be posted or scheduled
 * to stop the spinner later.
 */
package app.home2;

import com.melvatra.ireading.feature.home.home.HomeFragment;

public final class HomeRefreshRunnable implements Runnable {

    public final HomeFragment fragment;

    public HomeRefreshRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.getBinding().ptrLayout.finishRefresh();
    }
}

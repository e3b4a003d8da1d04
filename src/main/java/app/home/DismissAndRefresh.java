/*
 * Callback with no arguments that applies eg.m.Q to the activity's popup queue, calls
 * HomeActivity.showAutoPopup, and then refreshes the home content. It differs from DismissPopups
 * only in that last refresh.
 */
package app.home;

import com.melvatra.ireading.feature.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAndRefresh extends Lambda<Unit> implements Function0<Unit> {
    public final HomeActivity activity;

    public DismissAndRefresh(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    @Override
    public final Unit invoke() {
        eg.m.Q(this.activity.popupQueue);
        HomeActivity.showAutoPopup(this.activity);
        this.activity.getHomeContent().refresh();
        return Unit.INSTANCE;
    }
}

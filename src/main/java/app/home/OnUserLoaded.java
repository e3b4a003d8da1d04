/*
 * Handles the result of a user-info fetch. A non-null User hides the splash, is stored in the
 * UserManager2 singleton, and then the popup queue goes through eg.m.Q and showAutoPopup. A null
 * User posts a DelayedUserCheck on the main handler 3000 ms later. That check fetches again with a
 * new OnUserLoaded, so the cycle repeats until a user arrives.
 */
package app.home;

import android.os.Handler;

import app.user.UserManager2;

import com.melvatra.common.bean.User;
import com.melvatra.ireading.feature.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnUserLoaded extends Lambda<Unit> implements Function1<User, Unit> {
    public final HomeActivity activity;

    public OnUserLoaded(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    @Override
    public Unit invoke(User user) {
        User user2 = user;
        if (user2 != null) {
            this.activity.hideSplash();
            UserManager2.Companion.getClass();
            UserManager2.Companion.getInstance().setUser(user2);
            eg.m.Q(this.activity.popupQueue);
            HomeActivity.showAutoPopup(this.activity);
        } else {
            // Retry loading the user after a short delay.
            this.activity.getMainHandler().postDelayed(new DelayedUserCheck(this.activity), 3000L);
        }
        return Unit.INSTANCE;
    }
}

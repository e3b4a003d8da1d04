/*
 * Callback with no arguments that shows the splash and starts the same user-info fetch as
 * DelayedUserCheck, observed through an OnUserLoaded callback. That callback hides the splash once
 * a non-null user arrives, or retries every 3000 ms until one does.
 */
package app.home;

import androidx.lifecycle.LiveData;

import app.ui2.LiveDataObserver;

import com.melvatra.ireading.feature.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodel.FetchUserInfoCoroutine;
import viewmodel.UserViewModel;

public final class ReloadHome extends Lambda<Unit> implements Function0<Unit> {
    public final HomeActivity activity;

    public ReloadHome(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.showSplash();
        HomeActivity homeActivity = this.activity;
        UserViewModel viewModel = homeActivity.getPageViewModel();
        LiveData data = viewModel.fetchUserInfoLiveData();
        data.observe(homeActivity, new LiveDataObserver(new OnUserLoaded(homeActivity), 3));
        return Unit.INSTANCE;
    }
}

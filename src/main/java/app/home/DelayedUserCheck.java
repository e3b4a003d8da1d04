/*
 * Runnable that, when run, asks the home activity's page view model for user info and observes the
 * returned LiveData with the activity as lifecycle owner. Each value goes through a
 * LiveDataObserver that wraps a new OnUserLoaded callback.
 */
package app.home;

import androidx.lifecycle.LiveData;

import app.ui2.LiveDataObserver;

import com.melvatra.ireading.feature.home.HomeActivity;

import viewmodel.FetchUserInfoCoroutine;
import viewmodel.UserViewModel;

public final class DelayedUserCheck implements Runnable {
    public DelayedUserCheck(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        HomeActivity homeActivity = activity;
        UserViewModel viewModel = homeActivity.getPageViewModel();
        LiveData data = viewModel.fetchUserInfoLiveData();
        data.observe(homeActivity, new LiveDataObserver(new OnUserLoaded(homeActivity), 3));
    }

    public final HomeActivity activity;
}

/*
 * One click listener class serves two settings actions, picked by the mode given at construction.
 * Mode 0 opens a web page built from the environment's base URL, and any other mode logs out. The
 * logout path signs the profile off in Umeng, starts the view model's logout and observes the
 * result for logging, shows the loading overlay, and after 500 ms runs the login redirect.
 */
package app.settings;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LiveData;

import config.WebLinks;
import app.home.HomeViewModel;
import app.user.EnvManager;
import app.audioplayer.LiveDataObserver;
import com.melvatra.ireading.feature.settings.SettingsActivity;
import com.melvatra.ireading.feature.web.BridgeWebActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.analytics.MobclickAgent;

public final class SettingsClickListener implements View.OnClickListener {
   /**
    * 0 selects the web page; every other value selects logout.
    */
   public final int mode;
   public final SettingsActivity activity;

   public SettingsClickListener(SettingsActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            // Open the web page of the second link on the current environment's host
            VdsAgent.lambdaOnClick(view);
            // The page path is the second element of WebLinks entry 1, added to the current env's
            // webUrl, so the link follows whichever environment is set.
            String url = EnvManager.Companion.getInstance().env.webUrl + (String) WebLinks.links.get(1).getSecond();
            BridgeWebActivity.Companion.start(this.activity, url, "");
            return;
         default:
            // Log out, then go back to the login page after a short delay
            VdsAgent.lambdaOnClick(view);
            MobclickAgent.onProfileSignOff();
            HomeViewModel viewModel = (HomeViewModel) this.activity.viewModelLazy.getValue();
            LiveData data = viewModel.logout();
            // The observer is bound to the activity's lifecycle and only logs the result; the
            // redirect below does not wait for it.
            data.observe(this.activity, new LiveDataObserver(LogoutResultLogger.instance, 11));
            this.activity.showLoadingFragment();
            // The redirect runs on a fixed 500 ms delay, not on the logout result, and it clears
            // the session locally again before opening login.
            new Handler(this.activity.getMainLooper()).postDelayed(new LoginRedirectRunnable(this.activity), 500L);
      }
   }
}

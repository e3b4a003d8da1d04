/*
 * Runs once logout has been started: it clears the user session, hides the loading overlay and
 * navigates to the "/app/login" route through ARouter.
 */
package app.settings;

import app.user.UserManager2;
import com.melvatra.ireading.feature.settings.SettingsActivity;

public final class LoginRedirectRunnable implements Runnable {
   public final SettingsActivity activity;

   public LoginRedirectRunnable(SettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      UserManager2.Companion.getInstance().logout();
      this.activity.hideLoadingFragment();
      com.alibaba.android.arouter.launcher.ARouter.getInstance();
      // The route is built and navigated with the given flag mask in one chain.
      com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/login").withFlags(335577088).navigation();
   }
}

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
      // Clears the local user after the delay, then opens /app/login with fixed flags.
      UserManager2.Companion.getInstance().logout();
      this.activity.hideLoadingFragment();
      g3.a_2.b();
      g3.a_2.a("/app/login").withFlags(335577088).navigation();
   }
}

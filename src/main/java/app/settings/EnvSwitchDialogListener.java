/*
 * Handles a pick in the environment list dialog. The chosen position selects an Env, which is
 * stored; the user is logged out, a toast announces the switch, and the app is restarted one
 * second later on the main looper.
 */
package app.settings;

import android.content.DialogInterface;
import android.os.Handler;

import app.ui.UiUtils;
import app.user.EnvManager;
import app.user.UserManager2;
import com.melvatra.common.manager.Env;
import com.melvatra.ireading.feature.settings.SettingsActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class EnvSwitchDialogListener implements DialogInterface.OnClickListener {
   public final SettingsActivity activity;

   public EnvSwitchDialogListener(SettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      VdsAgent.lambdaOnDialogClick(dialog, which);
      // The position indexes Env.values() directly, so the dialog's items must be in the enum's
      // declared order; a position past the end throws ArrayIndexOutOfBoundsException.
      Env env = Env.values()[which];
      EnvManager.Companion.getInstance().setEnv(env);
      // The session is cleared here, before the delayed restart runs.
      UserManager2.Companion.getInstance().logout();
      UiUtils.showToast(this.activity, "切换到 " + env.label + "，即将重启应用", 0, 6);
      // Restart the app so the new environment takes effect
      new Handler(this.activity.getMainLooper()).postDelayed(new RestartAppRunnable(this.activity), 1000L);
      dialog.dismiss();
   }
}

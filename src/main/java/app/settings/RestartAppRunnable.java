/*
 * Restarts the app process by taking the package's launch intent and handing it to ProcessPhoenix,
 * which relaunches it. EnvSwitchDialogListener posts it with a delay. It throws if the package has
 * no launchable activity.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import com.melvatra.ireading.feature.settings.SettingsActivity;
import com.jakewharton.processphoenix.ProcessPhoenix;

import java.util.ArrayList;
import java.util.Arrays;

public final class RestartAppRunnable implements Runnable {
   public final SettingsActivity activity;

   public RestartAppRunnable(SettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Restart the process through ProcessPhoenix, relaunching the default activity
      Context context = this.activity;
      Intent[] intents = new Intent[1];
      String packageName = context.getPackageName();
      Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
      // getLaunchIntentForPackage returns null when the package has no launchable activity; there
      // is then no restart target, so the method throws instead of going on.
      if (launchIntent == null) {
         throw new IllegalStateException("Unable to determine default activity for " + packageName
                 + ". Does an activity specify the DEFAULT category in its intent filter?");
      }
      intents[0] = launchIntent;
      launchIntent.addFlags(268468224);
      Intent restartIntent = new Intent(context, ProcessPhoenix.class);
      restartIntent.addFlags(268435456);
      // ProcessPhoenix reads the intents to start from this extra key, so the key must match the
      // one that library expects.
      restartIntent.putParcelableArrayListExtra("phoenix_restart_intents", new ArrayList<>(Arrays.asList(intents)));
      // The current pid goes with the intent so ProcessPhoenix can end the old process after it
      // starts the new one.
      restartIntent.putExtra("phoenix_main_process_pid", android.os.Process.myPid());
      context.startActivity(restartIntent);
   }
}

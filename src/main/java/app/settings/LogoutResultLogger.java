/*
 * A one-argument Kotlin function that receives the logout result and logs it at debug level
 * through Timber. It logs only when Android reports the "SettingsActivity" tag as loggable at that
 * level.
 */
package app.settings;

import android.util.Log;

public final class LogoutResultLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final LogoutResultLogger instance = new LogoutResultLogger();

   public LogoutResultLogger() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      // A null argument is printed as "null" in the message; an argument of any other type throws
      // ClassCastException.
      Boolean success = (Boolean) value;
      String content = "logout success: " + success;
      boolean loggable = false;
      try {
         // Level 3 is Log.DEBUG; any exception from this check leaves logging off.
         loggable = Log.isLoggable("SettingsActivity", 3);
      } catch (Exception ignored) {
      }

      if (loggable) {
         // Tag every planted tree before logging at debug level
         timber.log.Timber.tag("SettingsActivity");
         timber.log.Timber.log(3, content);
      }

      return kotlin.Unit.INSTANCE;
   }
}

package app.settings;

import android.util.Log;

public final class LogoutResultLogger extends og.j_2 implements ng.l_2 {
   public static final LogoutResultLogger instance = new LogoutResultLogger();

   public LogoutResultLogger() {
      super(1);
   }

   @Override
   public final Object b(Object value) {
      Boolean success = (Boolean) value;
      String content = "logout success: " + success;
      boolean loggable = false;
      // A failure from isLoggable simply leaves logging off.
      try {
         // Level 3 is Log.DEBUG, the same level used for the log call below.
         loggable = Log.isLoggable("SettingsActivity", 3);
      } catch (Exception ignored) {
      }

      if (loggable) {
         // Tag every planted tree before logging at debug level
         for (kl.a_2.c_2 tree : kl.a_2.c) {
            tree.a.set("SettingsActivity");
         }
         kl.a_2.a.c(3, content);
      }

      return dg.u_2.a;
   }
}

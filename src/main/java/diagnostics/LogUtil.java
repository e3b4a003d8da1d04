// The app's log helper.
package diagnostics;

import android.util.Log;

/**
 * Holds only static calls; the private constructor keeps it from being instantiated.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Log.e writes the throwable's stack trace after the message.
     */
    public static void logError(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}

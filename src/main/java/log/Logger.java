// Logger of the analytics upload SDK; also holds the upload channel the client registers.
package log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "HubbleStatisticsSDK";

    /** Upload channel as an unboxed hubble.device.UploadChannel value (ordinal + 1). */
    public static int channel = 1;

    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }
}

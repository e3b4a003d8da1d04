package tracking;

import android.util.Log;

import java.util.Map;

import timber.log.Timber;

/**
 * The app's analytics events. No analytics SDK is served here, so an event is written to the log
 * under the "track" tag (when that tag is loggable) with its parameters.
 */
public final class ViewUtils {
    private static final String TAG = "track";

    private ViewUtils() {
    }

    public static void trackEvent(String event, Map<String, ?> params) {
        boolean loggable = false;
        try {
            loggable = Log.isLoggable(TAG, Log.INFO);
        } catch (Exception e) {
            // treat a failing check as not loggable
        }
        if (loggable) {
            Timber.tag(TAG).i("%s %s", event, params);
        }
    }
}

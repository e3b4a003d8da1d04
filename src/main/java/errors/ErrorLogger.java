// Logs errors caught inside the analytics upload SDK.
package errors;

import timber.log.Timber;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable e) {
        Timber.tag("HubbleStatisticsSDK").e(e);
    }
}

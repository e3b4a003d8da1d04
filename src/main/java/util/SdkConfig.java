// Process-wide settings of the analytics upload service.
package util;

public final class SdkConfig {
    /** Debug logging of the upload service. */
    public static boolean debug;
    /** Log level of the upload service (android.util.Log priorities). */
    public static int logLevel;
    /** When true, reported data is handed to the service's handler instead of being stored at once. */
    public static boolean async;

    private SdkConfig() {
    }

    public static boolean isAsync() {
        return async;
    }
}

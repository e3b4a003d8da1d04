// Analytics events of the composition template page.
package helpers;

import java.util.Map;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sends a named analytics event with its parameters. */
    @SuppressWarnings("unchecked")
    public static void trackEvent(String event, Map<?, ?> params) {
        analytics.ViewUtils.trackEvent(event, (Map<String, ?>) params);
    }
}

// The analytics call of the pay dialogs' buttons; events go through ViewUtils.trackEvent.
package tracking;

import java.util.Map;

public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, Map<String, ?> params) {
        ViewUtils.trackEvent(event, params);
    }
}

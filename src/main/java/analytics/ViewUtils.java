// The app's event tracking: one event name with its properties, reported to the analytics SDK.
package analytics;

import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONObject;

import java.util.Map;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void trackEvent(String event, Map<String, ?> params) {
        JSONObject variable = new JSONObject();
        try {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                variable.put(entry.getKey(), entry.getValue());
            }
        } catch (Exception ignored) {
        }
        AbstractGrowingIO.getInstance().track(event, variable);
    }

    /** Same as trackEvent. */
    public static void track(String event, Map<String, ?> params) {
        trackEvent(event, params);
    }
}

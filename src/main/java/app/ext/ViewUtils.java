// View helpers of the Mine tab: clicks that ignore quick repeats, and page analytics.
package app.ext;

import android.view.View;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Default-argument form (mask): taps closer together than 500 ms are dropped. */
    public static void setOnSingleClick(View view, Function1 action, int mask) {
        aa.ViewUtils.setClickListener(view, action, mask);
    }

    public static void track(String event, Map<String, ?> params) {
        analytics.ViewUtils.trackEvent(event, params);
    }
}

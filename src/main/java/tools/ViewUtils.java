// View helpers of the checkout dialog: the throttled click setter and the analytics call.
package tools;

import android.view.View;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Sets a click listener that ignores repeated taps (the defaults form; mask is unused). */
    public static void setThrottledClickListener(View view, Function1<? super View, Unit> listener, int mask) {
        views.ViewUtils.setOnClick(view, listener, mask);
    }

    public static void trackEvent(String event, Map<String, ?> params) {
        tracking.ViewUtils.trackEvent(event, params);
    }
}

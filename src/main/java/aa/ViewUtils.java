// View helpers of the material lists: clicks that ignore quick repeats, and analytics events.
package aa;

import android.view.View;

import app.ui.DebouncedClickListener;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    /** Taps closer together than this are dropped. */
    public static final long CLICK_INTERVAL_MS = 500L;

    private ViewUtils() {
    }

    /** Default-argument form (mask): the interval and press animation keep their defaults. */
    @SuppressWarnings("unchecked")
    public static void setClickListener(View view, Function1 action, int mask) {
        view.setOnClickListener(new DebouncedClickListener(CLICK_INTERVAL_MS, false, (Function1<? super View, Unit>) action));
    }

    public static void setDebouncedClickListener(View view, Function1 action, int mask) {
        setClickListener(view, action, mask);
    }

    public static void trackEvent(String event, Map<String, ?> params) {
        analytics.ViewUtils.trackEvent(event, params);
    }
}

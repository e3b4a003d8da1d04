// View helpers of the material lists: clicks that ignore quick repeats, and analytics events.
package aa;

import android.view.View;

import click.ClickExtKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Default-argument form (mask): taps closer together than 500 ms are dropped. */
    @SuppressWarnings("unchecked")
    public static void setClickListener(View view, Function1 action, int mask) {
        ClickExtKt.onSafeClick(view, (Function1<? super View, Unit>) action);
    }

    public static void setDebouncedClickListener(View view, Function1 action, int mask) {
        setClickListener(view, action, mask);
    }

    public static void trackEvent(String event, Map<String, ?> params) {
        analytics.ViewUtils.trackEvent(event, params);
    }

    /** Default-argument form (mask) of the debounced click: taps closer than 500 ms are dropped. */
    public static void setDebounceClickListener$default(View view, Function1 action, int mask) {
        setClickListener(view, action, mask);
    }
}

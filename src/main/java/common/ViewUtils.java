// Helpers of the course plan lists: clicks that ignore quick repeats, and analytics events.
package common;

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

    public static void trackEvent(String event, Map<String, ?> params) {
        analytics.ViewUtils.trackEvent(event, params);
    }
}

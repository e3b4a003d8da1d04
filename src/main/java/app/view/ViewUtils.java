// View helpers: a click listener that drops repeated taps.
package app.view;

import android.view.View;

import app.ui.DebouncedClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Runs action on a click unless the last accepted click was less than 500 ms ago. */
    public static void setDebouncedClick(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new DebouncedClickListener(500L, false, action));
    }

    /** Same as setDebouncedClick, for click functions of any declared type. */
    public static void setOnClick(View view, Function1 action) {
        view.setOnClickListener(new DebouncedClickListener(500L, false, action));
    }
}

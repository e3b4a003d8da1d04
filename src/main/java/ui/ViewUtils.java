package ui;

import android.view.View;

import app.ui.DebouncedClickListener;
import click.ClickExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View helpers: a click listener that ignores repeated taps.
 */
public final class ViewUtils {
    /** Taps closer together than this are dropped. */
    public static final long DEFAULT_CLICK_INTERVAL_MS = 500L;

    private ViewUtils() {
    }

    /**
     * Default-argument form: bit 1 of mask leaves the interval at DEFAULT_CLICK_INTERVAL_MS, bit 2
     * leaves the press animation off.
     */
    public static void setDebounceClickListener(View view, Function1<? super View, Unit> action, int mask) {
        view.setOnClickListener(new DebouncedClickListener(DEFAULT_CLICK_INTERVAL_MS, false, action));
    }

    /** A click listener that ignores taps closer together than DEFAULT_CLICK_INTERVAL_MS. */
    @SuppressWarnings("unchecked")
    public static void setOnClick(View view, Function1 action) {
        ClickExtKt.onSafeClick(view, (Function1<? super View, Unit>) action);
    }
}

package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.ui.DebouncedClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View helpers the screens and bindings call: child lookup by id and the debounced click.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The descendant of view with the id, or null (a generated binding's lookup). */
    public static <T extends View> T findChildViewById(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    /** Click action that ignores repeats within 500 ms, without the press animation. */
    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new DebouncedClickListener(500L, false, action));
    }
}

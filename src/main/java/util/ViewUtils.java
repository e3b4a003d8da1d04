package util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewbinding.ViewBindings;

import app.ui.DebouncedClickListener;

import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.Map;

import org.json.JSONObject;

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

    /** Reports a named analytics event with its parameters. */
    public static void trackEvent(String event, Map<String, ?> params) {
        AbstractGrowingIO.getInstance().track(event, new JSONObject(params));
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideKeyboard(View view) {
        final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Click action that ignores repeats within 500 ms, without the press animation. */
    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new DebouncedClickListener(500L, false, action));
    }
}

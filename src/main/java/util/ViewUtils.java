package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View helpers the screens and bindings call under this name: child lookup by id, the debounced
 * click (app.view.ViewUtils), event tracking (analytics.ViewUtils) and hiding the keyboard
 * (app.util.ViewUtils).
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
        analytics.ViewUtils.trackEvent(event, params);
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void hideKeyboard(View view) {
        app.util.ViewUtils.hideKeyboard(view);
    }

    /** Click action that ignores repeats within 500 ms, without the press animation. */
    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        app.view.ViewUtils.setOnClick(view, action);
    }

    /** Focuses the field, puts the cursor after its text and opens the soft keyboard. */
    public static void focusInput(android.widget.EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.length());
        editText.post(() -> {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    editText.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /** Default-argument form (mask) of setOnClick. */
    @SuppressWarnings("unchecked")
    public static void setOnClick(View view, Function1 action, int mask) {
        setOnClick(view, (Function1<? super View, Unit>) action);
    }
}

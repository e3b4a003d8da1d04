// String helpers of the carrier sign-in code (result text and empty checks).
package app.common;

import android.text.TextUtils;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /** The result text {"code":..,"message":..,"innerDesc":..}. */
    public static String formatMessage(int code, String message, String innerDesc) {
        return n3.ViewBindings.buildResult(code, message, innerDesc);
    }
}

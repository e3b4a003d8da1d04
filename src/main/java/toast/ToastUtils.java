package toast;

import android.content.Context;

import app.ui.UiUtils;

/**
 * The app's toast under the name the camera-capture callback imports; it shows through UiUtils.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        UiUtils.showToast(context, message);
    }
}

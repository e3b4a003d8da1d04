// The short toast under the name some screens import; shows it through UiUtils.showToast.
package toast;

import android.content.Context;

import app.ui.UiUtils;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        UiUtils.showToast(context, message);
    }
}

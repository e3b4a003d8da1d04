// Small content helpers the lists call: lock state, counts, dp sizes.
package util;

import android.content.res.Resources;

import com.melvatra.common.bean.composition.Composition;

import java.text.DecimalFormat;

public final class ContentUtils {
    private ContentUtils() {
    }

    /** A composition is locked while the server has not unlocked it for the user (the free badge is apart). */
    public static boolean isLocked(Composition composition) {
        return composition.unLocked == 0;
    }

    /** dp to px with the system density. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Count text: below 10000 as is, above in units of 10000 with one decimal, e.g. 12000 -> 1.2w. */
    public static String formatCount(Integer count) {
        int value = count == null ? 0 : count;
        if (value < 10000) {
            return String.valueOf(value);
        }
        return new DecimalFormat("0.#").format(value / 10000f) + "w";
    }

    /** The exception's stack trace as text. */
    public static String stackTrace(Throwable e) {
        return android.util.Log.getStackTraceString(e);
    }

    /** The exception's one-line description (class and message). */
    public static String describe(Throwable e) {
        return String.valueOf(e);
    }
}

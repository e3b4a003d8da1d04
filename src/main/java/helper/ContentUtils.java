package helper;

import android.content.Context;
import android.content.res.Resources;

import coil.Coil;
import coil.ImageLoader;

import com.melvatra.common.bean.composition.Composition;

/**
 * Helpers the home lists call: the app's image loader, dp to px and the lock state.
 */
public final class ContentUtils {
    private ContentUtils() {
    }

    public static ImageLoader imageLoader(Context context) {
        return Coil.imageLoader(context);
    }

    public static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Locked while the server has not unlocked the composition for the user. */
    public static boolean isLocked(Composition composition) {
        return util.ContentUtils.isLocked(composition);
    }
}

package helper;

import android.content.Context;
import android.content.res.Resources;

import coil.Coil;
import coil.ImageLoader;

/**
 * Helpers the home lists call: the app's image loader and dp to px.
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
}

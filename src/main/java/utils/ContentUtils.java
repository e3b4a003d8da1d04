// Static helpers the compiled code calls under this name (outlined by the compiler).
package utils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ContentUtils {
    /** The library's shared empty serializer array (typeParametersSerializers of non-generic classes). */
    public static final KSerializer<?>[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private ContentUtils() {
    }

    /** dp to px with the system density. */
    public static float dpToPx(Number dp) {
        return util.ContentUtils.dpToPx(dp.floatValue());
    }

    /** Count text of a favourite count, e.g. 12000 -> 1.2w. */
    public static String formatCount(Integer count) {
        return util.ContentUtils.formatCount(count);
    }
}

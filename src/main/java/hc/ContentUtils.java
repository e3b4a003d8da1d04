// Static helpers the compiled code calls under this name (outlined by the compiler).
package hc;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ContentUtils {
    /** The library's shared empty serializer array (typeParametersSerializers of non-generic classes). */
    public static final KSerializer<?>[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer<?>[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private ContentUtils() {
    }
}

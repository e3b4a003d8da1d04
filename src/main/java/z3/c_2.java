// Static helpers the compiled code calls under this name (outlined by the compiler).
package z3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class c_2 {
    /** The empty serializer array a non-generic class's typeParametersSerializers returns. */
    public static final KSerializer<?>[] v0 = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private c_2() {
    }
}

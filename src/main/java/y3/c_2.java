// Static helpers the compiled code calls under this name (outlined by the compiler).
package y3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class c_2 {
    /** The empty serializer array a non-generic class's typeParametersSerializers returns. */
    public static final KSerializer<?>[] d0 = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private c_2() {
    }

    /** Reports the required fields missing from seen (throws MissingFieldException). */
    public static void g0(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}

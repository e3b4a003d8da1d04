// Static helpers the compiled code calls under this name (outlined by the compiler).
package nb;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class f_2 {
    private f_2() {
    }

    /** Null-checks encoder and descriptor under the names output and serialDesc, then begins the structure. */
    public static CompositeEncoder a(Encoder encoder, SerialDescriptor descriptor, String outputName, SerialDescriptor serialDesc, String serialDescName) {
        Intrinsics.checkNotNullParameter(encoder, outputName);
        Intrinsics.checkNotNullParameter(serialDesc, serialDescName);
        return encoder.beginStructure(descriptor);
    }
}

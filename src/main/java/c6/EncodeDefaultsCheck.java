// Static helpers the compiled code calls under this name (outlined by the compiler).
package c6;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class EncodeDefaultsCheck {
    private EncodeDefaultsCheck() {
    }

    /** Null-checks output and serialDesc, then asks whether element 0 is written even at its default. */
    public static boolean shouldEncodeDefaults(CompositeEncoder output, String outputName, SerialDescriptor serialDesc, String serialDescName, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(output, outputName);
        Intrinsics.checkNotNullParameter(serialDesc, serialDescName);
        return output.shouldEncodeElementDefault(descriptor, 0);
    }

    /** Null-checks output and serialDesc, then asks whether element 0 is written even at its default. */
    public static boolean shouldEncode(CompositeEncoder output, String outputName, SerialDescriptor serialDesc, String serialDescName, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(output, outputName);
        Intrinsics.checkNotNullParameter(serialDesc, serialDescName);
        return output.shouldEncodeElementDefault(descriptor, 0);
    }
}

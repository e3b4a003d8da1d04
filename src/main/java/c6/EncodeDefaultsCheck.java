// Static helpers the compiled code calls under this name (outlined by the compiler).
package c6;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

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

    /** The activity's default view model factory, for view models shared with the activity. */
    public static ViewModelProvider.Factory defaultViewModelFactory(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }

    public static ViewModelProvider.Factory requireViewModelFactory(Fragment fragment, String expression) {
        return defaultViewModelFactory(fragment, expression);
    }
}

// Static helpers the compiled code calls under this name (outlined by the compiler).
package checks;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class EncodeDefaultsCheck {
    private EncodeDefaultsCheck() {
    }

    /** Null-checks output and serialDesc, then asks whether element 0 is written even at its default. */
    public static boolean shouldEncode(CompositeEncoder output, String outputName, SerialDescriptor serialDesc, String serialDescName, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(output, outputName);
        Intrinsics.checkNotNullParameter(serialDesc, serialDescName);
        return output.shouldEncodeElementDefault(descriptor, 0);
    }

    /** Null-checks output and serialDesc, then asks whether element 0 is written even at its default. */
    public static boolean shouldEncodeDefault(CompositeEncoder output, String outputName, SerialDescriptor serialDesc, String serialDescName, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(output, outputName);
        Intrinsics.checkNotNullParameter(serialDesc, serialDescName);
        return output.shouldEncodeElementDefault(descriptor, 0);
    }

    /** Null-checks output and serialDesc, then asks whether element 0 is written even at its default. */
    public static boolean checkShouldEncodeDefaults(CompositeEncoder output, String outputName, SerialDescriptor serialDesc, String serialDescName, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(output, outputName);
        Intrinsics.checkNotNullParameter(serialDesc, serialDescName);
        return output.shouldEncodeElementDefault(descriptor, 0);
    }

    /** The hosting activity's default view model factory (activityViewModels). */
    public static ViewModelProvider.Factory defaultViewModelProviderFactory(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }

    /** The hosting activity's default view model factory (activityViewModels). */
    public static ViewModelProvider.Factory requireActivityFactory(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }
}

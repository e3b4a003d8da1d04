// Static helpers the compiled code calls under this name (outlined by the compiler).
package c6;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class c_2 {
    private c_2() {
    }

    /** Null-checks output and serialDesc, then asks whether element 0 is written even at its default. */
    public static boolean g(CompositeEncoder output, String outputName, SerialDescriptor serialDesc, String serialDescName, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(output, outputName);
        Intrinsics.checkNotNullParameter(serialDesc, serialDescName);
        return output.shouldEncodeElementDefault(descriptor, 0);
    }

    /** The hosting activity's default view model factory (activityViewModels). */
    public static ViewModelProvider.Factory d(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }
}

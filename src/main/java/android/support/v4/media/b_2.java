// Static helpers the compiled code calls under this name (outlined by the compiler).
package android.support.v4.media;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class b_2 {
    private b_2() {
    }

    /** Starts a data-class toString: new StringBuilder(prefix). */
    public static StringBuilder j(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Ends a data-class toString: appends the last value and the closing char. */
    public static String i(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** One data-class hashCode step: (hash + o.hashCode()) * factor. */
    public static int e(Object o, int hash, int factor) {
        return (o.hashCode() + hash) * factor;
    }

    /** Begins the structure, then null-checks it and the descriptor under the names output and serialDesc. */
    public static CompositeEncoder n(Encoder encoder, SerialDescriptor descriptor, String outputName, SerialDescriptor serialDesc, String serialDescName) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Intrinsics.checkNotNullParameter(output, outputName);
        Intrinsics.checkNotNullParameter(serialDesc, serialDescName);
        return output;
    }

    /**
     * The activity's view model store or default factory for activityViewModels, as desc names it
     * ("requireActivity().viewModelStore" / "requireActivity().defaultViewModelProviderFactory").
     */
    @SuppressWarnings("unchecked")
    public static <T> T g(androidx.fragment.app.Fragment fragment, String desc) {
        Object value = desc.endsWith("viewModelStore")
                ? fragment.requireActivity().getViewModelStore()
                : fragment.requireActivity().getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, desc);
        return (T) value;
    }
}

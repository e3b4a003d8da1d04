// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.activity.result;

public final class d {
    private d() {
    }

    /** One data-class hashCode step for an int field: (hash + Integer.hashCode(value)) * factor. */
    public static int g(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    /** The default view model factory of the fragment's activity (activityViewModels). */
    public static androidx.lifecycle.ViewModelProvider.Factory f(androidx.fragment.app.Fragment fragment, String desc) {
        androidx.lifecycle.ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, desc);
        return factory;
    }
}

// Static helpers the compiled code calls under this name (outlined by the compiler).
package util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class EncodeDefaultsCheck {
    private EncodeDefaultsCheck() {
    }

    /** The hosting activity's default view model factory (activityViewModels). */
    public static ViewModelProvider.Factory requireActivityFactory(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }
}

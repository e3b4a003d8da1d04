// R8 outline holder under this name: the activity's default view model factory for activityViewModels().
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class EncodeDefaultsCheck {
    private EncodeDefaultsCheck() {
    }

    public static ViewModelProvider.Factory getActivityViewModelFactory(Fragment fragment, String expression) {
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, expression);
        return factory;
    }

    public static ViewModelProvider.Factory requireDefaultViewModelFactory(Fragment fragment, String expression) {
        return getActivityViewModelFactory(fragment, expression);
    }
}

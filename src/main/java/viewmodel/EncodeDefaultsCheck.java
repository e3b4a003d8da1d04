/*
 * Gives a fragment its host activity's default view model factory, and fails fast if that factory
 * is null; the second method just delegates to the first.
 */
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 outline holder: the activity's default view model factory for activityViewModels().
 */
public final class EncodeDefaultsCheck {
    private EncodeDefaultsCheck() {
    }

    public static ViewModelProvider.Factory getActivityViewModelFactory(Fragment fragment, String message) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run after attachment.
        final ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        // Throws a NullPointerException carrying message if the activity returned null, so callers
        // never get a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, message);
        return factory;
    }

    public static ViewModelProvider.Factory requireDefaultViewModelFactory(Fragment fragment, String message) {
        return getActivityViewModelFactory(fragment, message);
    }
}

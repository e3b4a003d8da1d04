package androidx.fragment.app;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 outline holder: the activity's view model store for activityViewModels().
 */
public final class a1_2 {
    private a1_2() {
    }

    public static ViewModelStore g(Fragment fragment, String message) {
        final ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, message);
        return store;
    }
}

// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.fragment.app;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class a1_2 {
    private a1_2() {
    }

    /** The view model store of the fragment's activity (activityViewModels); message names the expression checked. */
    public static ViewModelStore g(Fragment fragment, String message) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, message);
        return store;
    }
}

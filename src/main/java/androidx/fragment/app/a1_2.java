// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.fragment.app;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class a1_2 {
    private a1_2() {
    }

    /** The hosting activity's view model store (activityViewModels). */
    public static ViewModelStore g(Fragment fragment, String expression) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }
}

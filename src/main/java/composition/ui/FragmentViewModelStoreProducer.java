/*
 * Zero-argument function that, on each invoke, hands the captured fragment and an expression
 * string to a1_2.g and returns its result.
 */
package composition.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_viewModelStore;

    public FragmentViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.$this_viewModelStore = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.g(this.$this_viewModelStore, "requireActivity().viewModelStore");
    }
}

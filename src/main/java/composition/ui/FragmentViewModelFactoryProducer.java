/*
 * Zero-argument function that, on each invoke, hands the captured fragment and an expression
 * string to c6.c_2.d and returns its result.
 */
package composition.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_viewModels;

    public FragmentViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return c6.c_2.d(this.$this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}

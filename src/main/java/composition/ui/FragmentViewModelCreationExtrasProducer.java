/*
 * Zero-argument function that, on each invoke, returns the default ViewModel creation extras of
 * the captured fragment's host activity.
 */
package composition.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelCreationExtrasProducer extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_viewModels;

    public FragmentViewModelCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when
        // invoked.
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

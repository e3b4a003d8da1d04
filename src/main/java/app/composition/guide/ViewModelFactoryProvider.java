/*
 * Returns whatever c6.c_2.d gives back for the fragment together with the label
 * "requireActivity().defaultViewModelProviderFactory", computed each time invoke runs.
 */
package app.composition.guide;

import androidx.fragment.app.Fragment;

public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return c6.c_2.d(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

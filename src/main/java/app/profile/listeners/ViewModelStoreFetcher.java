/*
 * Zero-argument supplier that, when invoked, returns a1_2.g's result for the stored fragment,
 * passing the label requireActivity().viewModelStore.
 */
package app.profile.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

public final class ViewModelStoreFetcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ViewModelStoreFetcher(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.g(this.fragment, "requireActivity().viewModelStore");
    }
}

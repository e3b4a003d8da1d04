/*
 * Lazy supplier of the hosting activity's default view-model creation extras; requireActivity
 * throws IllegalStateException when the fragment is not attached, so invoke it only while
 * attached.
 */
package app.profile.listeners;

import androidx.fragment.app.Fragment;

public final class CreationExtrasFetcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public CreationExtrasFetcher(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

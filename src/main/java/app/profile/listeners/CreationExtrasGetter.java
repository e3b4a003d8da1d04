/*
 * Returns the creation extras of the fragment's activity on each invoke, for view models scoped to
 * that activity; calling it while the fragment is detached throws.
 */
package app.profile.listeners;

import androidx.fragment.app.Fragment;

public final class CreationExtrasGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public CreationExtrasGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

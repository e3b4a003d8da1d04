package app.profile.listeners;

import androidx.fragment.app.Fragment;

/**
 * Supplies the host activity's default creation extras; requireActivity throws if the fragment is
 * detached.
 */
public final class CreationExtrasGetter extends og.j_2 implements ng.a_2 {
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

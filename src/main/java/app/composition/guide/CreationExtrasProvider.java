/*
 * Supplies the default ViewModel creation extras of the activity that hosts the given fragment,
 * read each time invoke runs.
 */
package app.composition.guide;

import androidx.fragment.app.Fragment;

public final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when this runs.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

/*
 * When invoked, returns the hosting activity's default CreationExtras, so a view model obtained
 * through it is created with the activity's extras.
 */
package app.composition.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public CreationExtrasLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

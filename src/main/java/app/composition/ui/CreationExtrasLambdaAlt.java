/*
 * When invoked, yields the default CreationExtras of the activity hosting the fragment, so view
 * models are created with the activity's extras.
 */
package app.composition.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLambdaAlt extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Throws IllegalStateException through requireActivity when the fragment is detached.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public CreationExtrasLambdaAlt(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

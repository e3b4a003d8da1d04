/*
 * Returns, on each call, the default ViewModel creation extras of the activity that hosts the
 * fragment, as a no-argument function object.
 */
package app.composition;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasGetter extends Lambda implements Function0 {
    public final Fragment receiver$0;

    public ActivityCreationExtrasGetter(Fragment fragment) {
        super(0);
        this.receiver$0 = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so this runs only while
        // attached.
        return this.receiver$0.requireActivity().getDefaultViewModelCreationExtras();
    }
}

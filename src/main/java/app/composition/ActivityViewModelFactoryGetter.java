/*
 * A no-argument function object that passes its fragment and a label string to a helper and
 * returns whatever that helper produces.
 */
package app.composition;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment receiver$0;

    public ActivityViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.receiver$0 = fragment;
    }

    @Override
    public final Object invoke() {
        // The fragment is read when the function is invoked, not when it is built.
        return c6.c_2.d(this.receiver$0, "requireActivity().defaultViewModelProviderFactory");
    }
}

/*
 * A no-argument function object that passes its fragment and a label string to a helper and
 * returns the helper's result.
 */
package app.composition;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment receiver$0;

    public FragmentViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.receiver$0 = fragment;
    }

    @Override
    public final Object invoke() {
        // The fragment is read when the function is invoked, not when it is built.
        return a1_2.g(this.receiver$0, "requireActivity().viewModelStore");
    }
}

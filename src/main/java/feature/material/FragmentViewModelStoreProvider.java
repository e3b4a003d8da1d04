/*
 * Supplies a view model store by calling a1_2.g with the captured fragment on each invocation. The
 * constructor only stores the fragment, so nothing is looked up until the first call.
 */
package feature.material;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // ng.Function0
    public final Object invoke() {
        return a1_2.g(this.$this_activityViewModels, "requireActivity().viewModelStore");
    }
}

/*
 * Supplies, each time it is invoked, the host activity's default view model creation extras rather
 * than the fragment's own. requireActivity throws IllegalStateException if the fragment is not
 * attached at that moment.
 */
package feature.material;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // ng.Function0
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

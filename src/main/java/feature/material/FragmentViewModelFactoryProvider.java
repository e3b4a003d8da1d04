/*
 * Supplies the view model factory by calling EncodeDefaultsCheck.defaultViewModelFactory with the
 * captured fragment. The call happens only when this is invoked, never when the object is built,
 * so the fragment need not be ready until then.
 */
package feature.material;

import androidx.fragment.app.Fragment;

import c6.EncodeDefaultsCheck;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override // ng.Function0
    public final Object invoke() {
        return EncodeDefaultsCheck.defaultViewModelFactory(this.$this_activityViewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}

// Outlined fragment lookups: the hosting activity's default view model factory.
package c6;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class FragmentLookups {
    private FragmentLookups() {
    }

    /** description names the looked-up expression, for the failure message of a missing activity. */
    public static ViewModelProvider.Factory activityViewModelFactory(Fragment fragment, String description) {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}

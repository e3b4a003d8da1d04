package app.profile.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

/**
 * Lazily supplies the ViewModel store labelled as the host activity's, so view models outlive this
 * fragment.
 */
public final class ViewModelStoreSupplier extends og.j_2 implements ng.a_2 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.g(this.fragment, "requireActivity().viewModelStore");
    }
}

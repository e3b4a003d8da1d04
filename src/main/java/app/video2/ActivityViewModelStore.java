/*
 * Supplier that returns the ViewModelStore produced by a1_2.g for the stored fragment, computed
 * again on every invoke. It works alongside FragmentViewModelFactory and FragmentCreationExtras.
 */
package app.video2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ActivityViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return a1_2.g(this.fragment, "requireActivity().viewModelStore");
    }
}

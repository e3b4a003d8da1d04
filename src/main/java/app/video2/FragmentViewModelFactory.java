/*
 * Supplier of the ViewModelProvider.Factory that EncodeDefaultsCheck.requireActivityFactory gives
 * for the stored fragment, computed on every call. With ActivityViewModelStore and
 * FragmentCreationExtras it provides the store, extras and factory a ViewModelProvider is built
 * from.
 */
package app.video2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.EncodeDefaultsCheck;

public final class FragmentViewModelFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public FragmentViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return EncodeDefaultsCheck.requireActivityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

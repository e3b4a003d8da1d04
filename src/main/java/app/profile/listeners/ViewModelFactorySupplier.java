/*
 * On each invoke returns what EncodeDefaultsCheck.getActivityViewModelFactory gives for the stored
 * fragment, passing a label that names the activity's default view-model factory.
 */
package app.profile.listeners;

import androidx.fragment.app.Fragment;

import viewmodel.EncodeDefaultsCheck;

public final class ViewModelFactorySupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return EncodeDefaultsCheck.getActivityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

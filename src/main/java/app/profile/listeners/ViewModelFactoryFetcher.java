/*
 * Lazy supplier returning EncodeDefaultsCheck.getActivityViewModelFactory for its fragment, with
 * the label text naming the activity's default ViewModelProvider factory; the fragment is read
 * only when invoked.
 */
package app.profile.listeners;

import androidx.fragment.app.Fragment;

import viewmodel.EncodeDefaultsCheck;

public final class ViewModelFactoryFetcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ViewModelFactoryFetcher(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return EncodeDefaultsCheck.getActivityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

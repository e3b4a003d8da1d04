/*
 * Supplies the ViewModelStore that holds HomeFragment's HomeViewModel. invoke hands the captured
 * fragment and a message string to a helper and returns the store it gives, and it runs only when
 * the lazy view model is first read.
 */
package com.melvatra.ireading.feature.home.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    /**
     * The fragment this provider was created for; every call to invoke uses it.
     */
    public final Fragment $this_viewModels;

    public ViewModelStoreProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final ViewModelStore invoke() {
        return a1_2.g(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}

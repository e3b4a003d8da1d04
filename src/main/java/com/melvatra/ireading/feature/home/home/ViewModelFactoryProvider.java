/*
 * Supplies the ViewModelProvider.Factory that HomeFragment's createViewModelLazy uses to build
 * HomeViewModel. invoke passes the captured fragment and a message string to a helper and returns
 * its result; it is called only when the view model is first resolved.
 */
package com.melvatra.ireading.feature.home.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import c6.c_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    /**
     * The fragment whose view model this factory serves; it is kept for calls to invoke.
     */
    public final Fragment $this_viewModels;

    public ViewModelFactoryProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return c_2.d(this.$this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}

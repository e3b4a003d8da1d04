/*
 * Factory supplier for RemoveAccountFragment's view model lazy: invoke passes the fragment and the
 * text "requireActivity().defaultViewModelProviderFactory" to c6.c_2.d and returns its result.
 */
package com.melvatra.ireading.feature.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return c6.c_2.d(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

/*
 * Store supplier for RemoveAccountFragment's view model lazy: invoke passes the fragment and the
 * text "requireActivity().viewModelStore" to a1_2.g and returns that result.
 */
package com.melvatra.ireading.feature.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.fragment.app.a1_2.g(this.fragment, "requireActivity().viewModelStore");
    }
}

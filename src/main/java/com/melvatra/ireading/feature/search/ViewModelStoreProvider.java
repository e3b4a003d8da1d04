/*
 * Supplies the ViewModel store for the SearchViewModel lazy in ProcessSearchFragment. On every
 * invoke, it passes the wrapped fragment and a fixed label string to a1_2.g and returns the
 * result.
 */
package com.melvatra.ireading.feature.search;

import androidx.fragment.app.a1_2;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.g(fragment, "requireActivity().viewModelStore");
    }
}

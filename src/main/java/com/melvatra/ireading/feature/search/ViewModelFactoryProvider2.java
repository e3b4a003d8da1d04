/*
 * Supplies the factory for the SearchViewModel lazy in SearchFragment. On every invoke, it passes
 * the wrapped fragment and a fixed label string to c_2.d and returns the result.
 */
package com.melvatra.ireading.feature.search;

import androidx.fragment.app.Fragment;

import c6.c_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return c_2.d(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

/*
 * Gives the SearchViewModel lazy in SearchFragment the default creation extras of the host
 * activity rather than those of the fragment itself.
 */
package com.melvatra.ireading.feature.search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so this may only be invoked
        // while it is.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

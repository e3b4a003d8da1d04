/*
 * Supplies the extras producer for the UserPlanViewModel lazy, returning the hosting activity's
 * default creation extras each time it is invoked.
 */
package com.melvatra.ireading.feature.study.userPlan;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // lazy asks.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

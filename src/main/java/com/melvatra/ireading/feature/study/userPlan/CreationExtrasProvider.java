package com.melvatra.ireading.feature.study.userPlan;

import androidx.fragment.app.Fragment;

import bf.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Uses the activity's creation extras, to match the activity-scoped store and factory.
 */
public final class CreationExtrasProvider extends Lambda implements a_2 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // bf.a_2
    public final Object r() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

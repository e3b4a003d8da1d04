/*
 * Supplies creation extras to MindMapFragment's view model lazy: each invoke returns the host
 * activity's default ViewModel creation extras, so it throws if the fragment is not attached.
 */
package com.melvatra.ireading.feature.composition.course;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MindMapCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public MindMapCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

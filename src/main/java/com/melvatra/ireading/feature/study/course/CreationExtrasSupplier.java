/*
 * Zero-argument function that CourseListFragment passes to createViewModelLazy for creation
 * extras; each invoke returns the hosting activity's default extras and throws if no activity is
 * attached.
 */
package com.melvatra.ireading.feature.study.course;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public CreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

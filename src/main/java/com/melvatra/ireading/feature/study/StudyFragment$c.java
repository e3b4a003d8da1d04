/*
 * Serves as the creation-extras producer in StudyFragment's createViewModelLazy call.
 * StudyViewModel therefore gets the hosting activity's default extras, and requireActivity throws
 * if the fragment is not attached.
 */
package com.melvatra.ireading.feature.study;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StudyFragment$c extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public StudyFragment$c(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

package com.melvatra.ireading.feature.study;

import androidx.fragment.app.Fragment;

import functions.NullaryFunction;

import runtime.LambdaBase;

/**
 * Supplies the activity's default creation extras to the view model factory.
 */
public final class StudyFragment$c extends LambdaBase implements NullaryFunction {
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

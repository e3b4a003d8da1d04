/*
 * Serves as the factory producer in StudyFragment's createViewModelLazy call. It returns what d.f
 * yields for the captured fragment, and the message string passed along names
 * requireActivity().defaultViewModelProviderFactory.
 */
package com.melvatra.ireading.feature.study;

import androidx.activity.result.d;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StudyFragment$d extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public StudyFragment$d(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return d.f(this.$this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}

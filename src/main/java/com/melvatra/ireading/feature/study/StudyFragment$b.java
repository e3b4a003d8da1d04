/*
 * Serves as the store producer in StudyFragment's createViewModelLazy call. It returns what b_2.g
 * yields for the captured fragment, and the message string passed along names
 * requireActivity().viewModelStore.
 */
package com.melvatra.ireading.feature.study;

import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StudyFragment$b extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public StudyFragment$b(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return b_2.g(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}

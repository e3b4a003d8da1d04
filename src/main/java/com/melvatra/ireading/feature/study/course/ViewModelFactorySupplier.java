/*
 * Zero-argument function that CourseListFragment passes to createViewModelLazy as the factory
 * argument; each invoke passes the held fragment and a fixed string to d.f and returns the result.
 */
package com.melvatra.ireading.feature.study.course;

import androidx.activity.result.d;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return d.f(this.$this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}

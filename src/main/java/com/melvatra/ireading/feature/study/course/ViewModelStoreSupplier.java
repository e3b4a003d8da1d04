/*
 * Zero-argument function that CourseListFragment passes to createViewModelLazy as the store
 * argument; each invoke passes the held fragment and a fixed string to b_2.g and returns the
 * result.
 */
package com.melvatra.ireading.feature.study.course;

import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return b_2.g(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}

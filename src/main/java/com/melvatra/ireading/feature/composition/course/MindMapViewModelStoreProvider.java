/*
 * Supplies the ViewModelStore for MindMapFragment's view model lazy: invoke passes the fragment
 * and a message string to a1_2.g and returns its result when the view model is resolved.
 */
package com.melvatra.ireading.feature.composition.course;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MindMapViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public MindMapViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.g(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}

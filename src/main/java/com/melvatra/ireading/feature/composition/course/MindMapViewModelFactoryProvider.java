/*
 * Supplies the factory for MindMapFragment's view model lazy: it passes the fragment and a message
 * string to FragmentLookups.activityViewModelFactory and returns that result when the lazy
 * resolves the view model.
 */
package com.melvatra.ireading.feature.composition.course;

import androidx.fragment.app.Fragment;

import c6.FragmentLookups;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MindMapViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public MindMapViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return FragmentLookups.activityViewModelFactory(this.$this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}

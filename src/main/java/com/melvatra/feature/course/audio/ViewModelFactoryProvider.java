/*
 * Function0 that, when invoked, returns the view model factory obtained from
 * EncodeDefaultsCheck.activityViewModelFactory for the held fragment; AudioCourseDocFragment gives
 * it to viewModelLazy with the store and extras providers.
 */
package com.melvatra.feature.course.audio;

import androidx.fragment.app.Fragment;

import factory.EncodeDefaultsCheck;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return EncodeDefaultsCheck.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

package com.melvatra.feature.course.audio;

import androidx.fragment.app.Fragment;

import factory.EncodeDefaultsCheck;

import og.j_2;

/**
 * Supplies the activity's default factory, consistent with the activity-scoped store and extras.
 */
public final class ViewModelFactoryProvider extends j_2 implements ng.a_2 {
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

package com.melvatra.feature.course.audio;

import androidx.fragment.app.Fragment;

import og.j_2;

/**
 * Creation extras come from the activity, matching the activity-scoped store.
 */
public final class CreationExtrasProvider extends j_2 implements ng.a_2 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

package com.melvatra.ireading.feature.composition.course.finished;

import androidx.fragment.app.Fragment;

import og.j_2;

public final class ActivityCreationExtrasGetter extends j_2 implements ng.a_2 {
    public final Fragment fragment;

    public ActivityCreationExtrasGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the activity's creation extras to match the activity-level store.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

/*
 * Returns, on each call, the default view model creation extras of the held fragment's activity.
 * CompositionRecordFragment passes it to createViewModelLazy as the extras source.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ActivityCreationExtrasGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}

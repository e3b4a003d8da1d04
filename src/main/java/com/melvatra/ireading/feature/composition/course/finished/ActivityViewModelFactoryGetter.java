/*
 * Returns, on each call, what c_2.d yields for the held fragment and a fixed message string.
 * CompositionRecordFragment passes it to createViewModelLazy as the factory producer.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import androidx.fragment.app.Fragment;

import c6.c_2;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return c_2.d(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ActivityViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

/*
 * Returns, on each call, what a1_2.g yields for the held fragment and a fixed message string.
 * CompositionRecordFragment passes it to createViewModelLazy as the view model store producer.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreGetter extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return a1_2.g(this.fragment, "requireActivity().viewModelStore");
    }

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

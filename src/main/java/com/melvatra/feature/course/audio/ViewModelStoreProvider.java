/*
 * Function0 that passes the held fragment and a description string to a1_2.g and returns the
 * result; AudioCourseDocFragment gives it to viewModelLazy as the store provider.
 */
package com.melvatra.feature.course.audio;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return a1_2.g(this.fragment, "requireActivity().viewModelStore");
    }
}

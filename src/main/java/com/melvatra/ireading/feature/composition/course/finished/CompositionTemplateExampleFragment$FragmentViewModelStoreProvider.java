/*
 * Supplies a ViewModelStore for lazy ViewModel creation, taken from the host activity, so the
 * ViewModel it backs lives as long as the activity.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompositionTemplateExampleFragment$FragmentViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public CompositionTemplateExampleFragment$FragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Calling this while the fragment is detached throws IllegalStateException from
        // requireActivity.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}

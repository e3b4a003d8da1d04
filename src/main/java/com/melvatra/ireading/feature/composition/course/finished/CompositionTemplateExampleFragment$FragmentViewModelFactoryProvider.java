/*
 * Supplies a ViewModel factory for lazy ViewModel creation, taken from the host activity through
 * requireActivity rather than from the fragment's own default factory.
 */
package com.melvatra.ireading.feature.composition.course.finished;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompositionTemplateExampleFragment$FragmentViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public CompositionTemplateExampleFragment$FragmentViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // This resolves at the first lazy access, and it throws IllegalStateException if the
        // fragment is detached then.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}

/*
 * Supplies the factory for MaterialFragment's lazily created view model: each call returns what
 * EncodeDefaultsCheck.requireViewModelFactory gives for the fragment, passing along a string
 * naming the activity's default factory.
 */
package com.melvatra.feature.material;

import androidx.fragment.app.Fragment;

import c6.EncodeDefaultsCheck;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return EncodeDefaultsCheck.requireViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

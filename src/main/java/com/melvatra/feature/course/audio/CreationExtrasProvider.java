package com.melvatra.feature.course.audio;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/**
 * Function0 that returns the activity's default view-model creation extras when invoked;
 * requireActivity throws if the fragment is not attached.
 */
public final class CreationExtrasProvider extends Lambda implements kotlin.jvm.functions.Function0 {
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

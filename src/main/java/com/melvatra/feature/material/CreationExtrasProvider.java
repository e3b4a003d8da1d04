/*
 * Each call produces the host activity's default ViewModel creation extras. MaterialFragment
 * passes this as the extras source when it creates its view model. requireActivity throws when the
 * fragment is detached.
 */
package com.melvatra.feature.material;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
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

/*
 * Supplies the creation extras for the HomeViewModel that HomeFragment builds lazily. invoke
 * returns the hosting activity's default creation extras and is called only when that view model
 * is first read, so the fragment must be attached to an activity by then.
 */
package com.melvatra.ireading.feature.home.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment $this_viewModels;

    public CreationExtrasProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final CreationExtras invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached at this
        // point.
        return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}

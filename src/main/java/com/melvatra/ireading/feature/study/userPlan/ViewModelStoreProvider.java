package com.melvatra.ireading.feature.study.userPlan;

import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;

import bf.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Returns the activity's store, so the view model outlives this fragment and is shared across
 * pages.
 */
public final class ViewModelStoreProvider extends Lambda implements a_2 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // bf.a_2
    public final Object r() {
        return b_2.g(this.fragment, "requireActivity().viewModelStore");
    }
}

/*
 * Acts as the store producer that UserPlanPageFragment passes to createViewModelLazy; invoke
 * computes its value from the held fragment when the lazy asks, not at construction.
 */
package com.melvatra.ireading.feature.study.userPlan;

import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        return b_2.g(this.fragment, "requireActivity().viewModelStore");
    }
}

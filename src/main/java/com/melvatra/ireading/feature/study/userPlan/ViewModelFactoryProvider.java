/*
 * Acts as the factory producer that UserPlanPageFragment passes to createViewModelLazy, so invoke
 * runs only when the view model is first needed and reads the held fragment then.
 */
package com.melvatra.ireading.feature.study.userPlan;

import androidx.activity.result.d;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        return d.f(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

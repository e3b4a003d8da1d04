package com.melvatra.ireading.feature.study.userPlan;

import androidx.activity.result.d;
import androidx.fragment.app.Fragment;

import bf.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default factory; all three providers must target the same owner.
 */
public final class ViewModelFactoryProvider extends Lambda implements a_2 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // bf.a_2
    public final Object r() {
        return d.f(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}

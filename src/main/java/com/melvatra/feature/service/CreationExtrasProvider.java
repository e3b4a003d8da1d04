/*
 * Zero-argument Kotlin function that returns the activity's default ViewModel creation extras on
 * each invoke. It is the third input that ViewModelLazy in CustomerServiceActivity uses to build
 * SupportViewModel.
 */
package com.melvatra.feature.service;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final FragmentActivity activity;

    public CreationExtrasProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}

/*
 * Zero-argument Kotlin function that returns the activity's default ViewModelProvider.Factory on
 * each invoke. ViewModelLazy in CustomerServiceActivity uses it to construct SupportViewModel when
 * it is first needed.
 */
package com.melvatra.feature.service;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final FragmentActivity activity;

    public ViewModelFactoryProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}

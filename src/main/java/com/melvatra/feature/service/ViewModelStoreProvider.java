/*
 * Zero-argument Kotlin function that returns the activity's ViewModelStore on each invoke.
 * ViewModelLazy in CustomerServiceActivity uses it to find or keep SupportViewModel across
 * configuration changes.
 */
package com.melvatra.feature.service;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final FragmentActivity activity;

    public ViewModelStoreProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}

/*
 * Wraps a Kotlin callback as an androidx back-press callback that starts enabled and runs the
 * callback each time back is dispatched to it.
 */
package com.melvatra.common.base;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BaseFragment$BackPressedCallback extends OnBackPressedCallback {
    public final Function0<Unit> callback;

    public BaseFragment$BackPressedCallback(Function0<Unit> callback) {
        super(true);
        this.callback = callback;
    }

    @Override
    public final void handleOnBackPressed() {
        this.callback.invoke();
    }
}

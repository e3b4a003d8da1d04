/*
 * A stateless singleton lambda passed to Kotlin's lazy in BaseFragment. The lazy calls invoke only
 * once, and each call returns a new Handler on the main looper.
 */
package com.melvatra.common.base;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Creates the main-thread handler on first access.
public final class BaseFragment$MainHandlerFactory extends Lambda implements Function0 {
    public static final BaseFragment$MainHandlerFactory INSTANCE = new BaseFragment$MainHandlerFactory();

    public BaseFragment$MainHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}

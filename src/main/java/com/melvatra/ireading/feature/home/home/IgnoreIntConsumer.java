/*
 * Shared through INSTANCE, this one-argument Kotlin function takes an Integer, unboxes it (so a
 * null argument throws NullPointerException) and returns Unit, discarding the value.
 */
package com.melvatra.ireading.feature.home.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreIntConsumer extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final IgnoreIntConsumer INSTANCE = new IgnoreIntConsumer();

    public IgnoreIntConsumer() {
        super(1);
    }

    // Accepts the value and does nothing with it.
    @Override
    public Unit invoke(Integer value) {
        value.intValue();
        return Unit.INSTANCE;
    }
}

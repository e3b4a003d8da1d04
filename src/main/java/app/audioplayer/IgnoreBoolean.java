/*
 * A one-argument Kotlin function that accepts a Boolean, ignores it and returns Unit.
 */
package app.audioplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBoolean extends Lambda<Unit> implements Function1<Boolean, Unit> {
    /**
     * One shared instance is enough because the function keeps no state.
     */
    public static final IgnoreBoolean INSTANCE = new IgnoreBoolean();

    public IgnoreBoolean() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean ignore) {
        return Unit.INSTANCE;
    }
}

/*
 * Same as IgnoreBoolean: a one-argument function that discards its Boolean and returns Unit.
 */
package app.audioplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanOther extends Lambda<Unit> implements Function1<Boolean, Unit> {
    /**
     * Stateless, so a single shared instance is reused.
     */
    public static final IgnoreBooleanOther INSTANCE = new IgnoreBooleanOther();

    public IgnoreBooleanOther() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean ignore) {
        return Unit.INSTANCE;
    }
}

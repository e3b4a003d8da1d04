/*
 * A zero-argument function that does nothing and returns Unit; INSTANCE lets callers share one
 * object instead of allocating.
 */
package webbridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultThunk extends Lambda implements Function0 {
    public static final DefaultThunk INSTANCE = new DefaultThunk();

    public DefaultThunk() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

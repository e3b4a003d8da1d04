/*
 * Boolean callback that ignores its argument and returns Unit; INSTANCE is the shared copy.
 */
package app.composition2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanHandler extends Lambda implements Function1 {
    public final static NoOpBooleanHandler INSTANCE = new NoOpBooleanHandler();

    public NoOpBooleanHandler() { super(1); }

    @Override
    public Object invoke(Object p1) {
        // The unboxing cast still throws on a null or non-Boolean argument.
        boolean it = (boolean)p1;
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin Function1 singleton that ignores its Boolean argument and returns Unit; super(1) records
 * the arity.
 */
package app.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanConsumer extends Lambda implements Function1 {
    public static final NoOpBooleanConsumer INSTANCE = new NoOpBooleanConsumer();

    public NoOpBooleanConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin Function1 singleton that takes one Boolean, ignores it and returns Unit.
 */
package app.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpFlagConsumer extends Lambda implements Function1 {
    public static final NoOpFlagConsumer INSTANCE = new NoOpFlagConsumer();

    public NoOpFlagConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin Function1 singleton that takes a PlayerDot, or any object since it never casts, ignores
 * it and returns Unit.
 */
package app.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerDotConsumer extends Lambda implements Function1 {
    public static final PlayerDotConsumer INSTANCE = new PlayerDotConsumer();

    public PlayerDotConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object playerDot) {
        return Unit.INSTANCE;
    }
}

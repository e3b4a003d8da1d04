/*
 * Singleton one-argument function that ignores its argument and always returns Unit, usable as a
 * callback where nothing should happen.
 */
package app.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Progress callback that ignores the reported value. */
public final class NoopIntCallback extends Lambda implements Function1 {
    public static final NoopIntCallback INSTANCE = new NoopIntCallback();

    public NoopIntCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}

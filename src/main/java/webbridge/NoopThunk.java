/*
 * Does nothing and returns Unit when invoked; callers can reuse the single INSTANCE rather than
 * creating new objects.
 */
package webbridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopThunk extends Lambda implements Function0 {
    public static final NoopThunk INSTANCE = new NoopThunk();

    public NoopThunk() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

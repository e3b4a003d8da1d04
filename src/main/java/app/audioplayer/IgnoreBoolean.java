package app.audioplayer;

import dg.Unit;
import ng.Function1;
import og.Lambda;

/**
 * Shared callback that accepts a flag and ignores it.
 */
public final class IgnoreBoolean extends Lambda implements Function1<Boolean, Unit> {
    public static final IgnoreBoolean INSTANCE = new IgnoreBoolean();

    public IgnoreBoolean() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean ignore) {
        return Unit.INSTANCE;
    }
}

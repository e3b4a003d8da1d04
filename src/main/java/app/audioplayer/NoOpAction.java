package app.audioplayer;

import dg.Unit;
import ng.Function0;
import og.Lambda;

/**
 * Shared callback that does nothing. It is passed where a completion action is required but not
 * needed.
 */
public final class NoOpAction extends Lambda implements Function0<Object> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}

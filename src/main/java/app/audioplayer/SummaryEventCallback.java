package app.audioplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the result of reporting the summary click (updateDuration); the screen does not use it.
 */
public final class SummaryEventCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final SummaryEventCallback INSTANCE = new SummaryEventCallback();

    public SummaryEventCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}

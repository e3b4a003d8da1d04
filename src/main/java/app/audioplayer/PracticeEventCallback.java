package app.audioplayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the result of reporting the practice click (updateDuration); the screen does not use it.
 */
public final class PracticeEventCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final PracticeEventCallback INSTANCE = new PracticeEventCallback();

    public PracticeEventCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}

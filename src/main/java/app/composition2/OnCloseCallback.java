/*
 * Wraps a PlayerResetAction as a no-argument callback and runs it each time invoke() is called.
 */
package app.composition2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnCloseCallback extends Lambda implements Function0 {
    /**
     * Stored as Function0<Unit>, so only invoke() of the action is used.
     */
    public final Function0<Unit> callback;

    public OnCloseCallback(PlayerResetAction action) {
        super(0);
        this.callback = action;
    }

    @Override
    public Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

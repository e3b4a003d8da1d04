/*
 * Adapts a PlayerResetAction into a no-argument callback that delegates to it once for every
 * invoke().
 */
package app.composition2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnDismissCallback extends Lambda implements Function0 {
    /**
     * Typed as Function0<Unit>, so only the action's invoke() is reachable from here.
     */
    public final Function0<Unit> callback;

    public OnDismissCallback(PlayerResetAction action) {
        super(0);
        this.callback = action;
    }

    @Override
    public Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

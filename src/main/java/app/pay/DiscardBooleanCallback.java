/*
 * Shared stateless callback for a Boolean result that returns Unit and does nothing else;
 * UserLoginCallback hands it to the popup LiveData observer, so each value it receives is dropped.
 */
package app.pay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscardBooleanCallback extends Lambda implements Function1 {
    public static final DiscardBooleanCallback INSTANCE = new DiscardBooleanCallback();

    public DiscardBooleanCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        return Unit.INSTANCE;
    }
}

/*
 * A third copy of the IgnoreBoolean behaviour: invoke drops its Boolean and returns Unit. INSTANCE
 * holds no state, so it is safe to reuse.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBoolean3 extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final IgnoreBoolean3 INSTANCE = new IgnoreBoolean3();

    public IgnoreBoolean3() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean bool) {
        return Unit.INSTANCE;
    }
}

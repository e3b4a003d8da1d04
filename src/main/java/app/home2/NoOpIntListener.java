/*
 * Integer callback that does nothing with its value. CompositionPagerAdapter passes the shared
 * instance to every list fragment it creates.
 */
package app.home2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntListener INSTANCE = new NoOpIntListener();

    public NoOpIntListener() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Integer num) {
        // Unboxing makes a null argument throw NullPointerException.
        num.intValue();
        return Unit.INSTANCE;
    }
}

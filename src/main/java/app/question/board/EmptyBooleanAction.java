/*
 * Provides one shared Function1 that accepts a Boolean and does nothing. A null or non-Boolean
 * argument throws when it is unboxed.
 */
package app.question.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyBooleanAction extends Lambda implements Function1 {
    public static final EmptyBooleanAction INSTANCE = new EmptyBooleanAction();

    public EmptyBooleanAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}

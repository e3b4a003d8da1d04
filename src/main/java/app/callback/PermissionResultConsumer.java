package app.callback;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Shared RxJava consumer of permission results (case 4: CustomerServiceActivity's camera capture):
 * hands each result to the wrapped function.
 */
public final class PermissionResultConsumer implements Consumer<Object> {
    public final int caseId;
    public final Object function;

    public PermissionResultConsumer(int caseId, Object function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        ((Function1) function).invoke(value);
    }
}

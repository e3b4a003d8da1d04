package x7;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Shared RxJava consumer (selector 4 in the callers): hands each value to the wrapped function.
 */
public final class i0_2 implements Consumer<Object> {
    public final int selector;
    public final Function1 function;

    public i0_2(int selector, Function1 function) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}

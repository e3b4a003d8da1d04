// An Observer that hands each value to a Kotlin function (kind 0: the only kind in use).
package observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ResultFunctionObserver implements Observer<Object> {
    private final Function1<Object, ?> callback;
    private final int kind;

    @SuppressWarnings("unchecked")
    public ResultFunctionObserver(Function1 callback, int kind) {
        this.callback = (Function1<Object, ?>) callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}

// Observers the compiled code merged into one class: every kind hands the value to the function.
package app.audioplayer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CompositionObserver implements Observer<Object> {
    private final Function1<Object, ?> callback;
    private final int kind;

    @SuppressWarnings("unchecked")
    public CompositionObserver(Function1 callback, int kind) {
        this.callback = (Function1<Object, ?>) callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}

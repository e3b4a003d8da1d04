// R8-merged LiveData observer of the screens: every case hands the value to the wrapped function.
package app.audioplayer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class TemplateObserver implements Observer<Object> {
    public final Function1 function;
    public final int kind;

    public TemplateObserver(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}

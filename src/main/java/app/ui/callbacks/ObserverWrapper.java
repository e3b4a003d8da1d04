package app.ui.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged LiveData observer: every case (caseId) hands the new value to its function.
 */
public final class ObserverWrapper implements Observer {
    public final int caseId;
    public final Function1 function;

    public ObserverWrapper(int caseId, Function1 function) {
        this.caseId = caseId;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}

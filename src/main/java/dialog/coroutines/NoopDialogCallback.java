package dialog.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action for a dialog button that only closes the dialog (the dialog dismisses itself).
 */
public final class NoopDialogCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopDialogCallback INSTANCE = new NoopDialogCallback();

    public NoopDialogCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

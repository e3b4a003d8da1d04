/*
 * Schedules an empty-string report: when invoked it posts a ClearInputRunnable on the fragment's
 * main handler, so the callback receives "" about 100 ms later on that handler's thread. The
 * editor itself is not cleared here; only the callback is told.
 */
package app.question.board;

import com.melvatra.feature.question.KeyboardInputFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostClearInput extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final KeyboardInputFragment fragment;

    public PostClearInput(KeyboardInputFragment keyboardInputFragment, Function1<? super String, Unit> function1) {
        super(0);
        this.fragment = keyboardInputFragment;
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KeyboardInputFragment.Companion companion = KeyboardInputFragment.Companion;
        // Each invocation posts a new runnable and none is cancelled, so two quick calls deliver
        // "" twice.
        this.fragment.getMainHandler().postDelayed(new ClearInputRunnable(this.callback), 100L);
        return Unit.INSTANCE;
    }
}

/*
 * Delays confirmation of keyboard input: when invoked it posts a ConfirmInputRunnable on the
 * fragment's main handler with a 100 ms delay, and only then is the editor text read and passed to
 * the confirm callback.
 */
package app.question.board;

import com.melvatra.feature.question.KeyboardInputFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostConfirmInput extends Lambda implements Function0 {
    public final Function1<String, Unit> confirm;
    public final KeyboardInputFragment fragment;

    public PostConfirmInput(KeyboardInputFragment keyboardInputFragment, Function1<? super String, Unit> function1) {
        super(0);
        this.fragment = keyboardInputFragment;
        this.confirm = (Function1<String, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KeyboardInputFragment.Companion companion = KeyboardInputFragment.Companion;
        // Because the text is read inside the runnable, edits made during those 100 ms are part of
        // the confirmed value; invoking again posts a second runnable without cancelling the
        // first.
        this.fragment.getMainHandler().postDelayed(new ConfirmInputRunnable(this.fragment, this.confirm), 100L);
        return Unit.INSTANCE;
    }
}

/*
 * Runnable that passes the keyboard fragment's current editor text to the confirm callback.
 */
package app.question.board;

import com.melvatra.feature.question.KeyboardInputFragment;
import kotlin.jvm.functions.Function1;

public final class ConfirmInputRunnable implements Runnable {
    public final Function1 confirm;
    public final KeyboardInputFragment fragment;

    public ConfirmInputRunnable(KeyboardInputFragment keyboardInputFragment, Function1 function1) {
        this.confirm = function1;
        this.fragment = keyboardInputFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function1 function1 = this.confirm;
        KeyboardInputFragment keyboardInputFragment = this.fragment;
        KeyboardInputFragment.Companion companion = KeyboardInputFragment.Companion;
        // The text is read when run() executes, not when the runnable is built, so a delayed post
        // delivers whatever the editor holds at that later moment; toString() gives the callback a
        // String snapshot rather than the live Editable.
        function1.invoke(keyboardInputFragment.getBinding().editor.getText().toString());
    }
}

/*
 * Runnable that hands an empty string to the stored callback, so a delayed post can report cleared
 * input without touching any view.
 */
package app.question.board;

import kotlin.jvm.functions.Function1;

public final class ClearInputRunnable implements Runnable {
    public final Function1 callback;

    public ClearInputRunnable(Function1 function1) {
        this.callback = function1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.invoke("");
    }
}

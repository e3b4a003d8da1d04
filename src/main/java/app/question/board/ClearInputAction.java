/*
 * Empties the keyboard fragment's editor when invoked as a no-argument function, returning Unit so
 * it fits wherever a Kotlin () -> Unit callback is expected. Only the fragment is stored; the
 * binding is looked up on each call, so the editor cleared is whichever one the fragment holds at
 * that moment.
 */
package app.question.board;

import com.melvatra.feature.question.KeyboardInputFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearInputAction extends Lambda implements Function0 {
    public final KeyboardInputFragment fragment;

    public ClearInputAction(KeyboardInputFragment keyboardInputFragment) {
        super(0);
        this.fragment = keyboardInputFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KeyboardInputFragment.Companion companion = KeyboardInputFragment.Companion;
        this.fragment.getBinding().editor.setText("");
        return Unit.INSTANCE;
    }
}

/*
 * Handles text confirmed in the keyboard input fragment. It hides the soft keyboard from the
 * editor, passes the text to onTextConfirmed, and then pops the parent fragment manager's back
 * stack.
 */
package app.question.board;

import android.widget.EditText;

import com.melvatra.feature.question.KeyboardInputFragment;

import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardInputSubmitLambda extends Lambda implements Function1 {
    public final KeyboardInputFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "text");
        KeyboardInputFragment keyboardInputFragment = this.fragment;
        KeyboardInputFragment.Companion companion = KeyboardInputFragment.Companion;
        EditText editText = keyboardInputFragment.getBinding().editor;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.editor");
        ViewUtils.hideKeyboard(editText);
        // The callback receives the text before the pop is requested. popBackStack is
        // asynchronous, so the pop takes effect after this method returns.
        this.fragment.onTextConfirmed.invoke(str);
        this.fragment.getParentFragmentManager().popBackStack();
        return Unit.INSTANCE;
    }

    public KeyboardInputSubmitLambda(KeyboardInputFragment keyboardInputFragment) {
        super(1);
        this.fragment = keyboardInputFragment;
    }
}

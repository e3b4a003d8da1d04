package app.question.board;

import android.widget.EditText;

import com.melvatra.feature.question.KeyboardInputFragment;

import common.ViewUtils;
import core.UnitResult;
import functions.OneArgFunction;
import lang.LambdaBase;
import lang.NullChecks;

public final class KeyboardInputSubmitLambda extends LambdaBase implements OneArgFunction {
    public final KeyboardInputFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        NullChecks.checkNotNullParameter(str, "text");
        KeyboardInputFragment keyboardInputFragment = this.fragment;
        KeyboardInputFragment.Companion companion = KeyboardInputFragment.Companion;
        EditText editText = keyboardInputFragment.getBinding().editor;
        NullChecks.checkNotNullExpressionValue(editText, "binding.editor");
        ViewUtils.hideKeyboard(editText);
        this.fragment.onTextConfirmed.invoke(str);
        this.fragment.getParentFragmentManager().popBackStack();
        return UnitResult.INSTANCE;
    }

    public KeyboardInputSubmitLambda(KeyboardInputFragment keyboardInputFragment) {
        super(1);
        this.fragment = keyboardInputFragment;
    }
}

/*
 * Reacts to each edit of the keyboard fragment's editor: once the text reaches the fragment's
 * maxLength it shows a toast saying no more can be entered, and it shows the clear button only
 * while the editor holds text. Only afterTextChanged does work; the other two callbacks are empty.
 */
package app.question.board;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.melvatra.feature.question.KeyboardInputFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import kotlin.jvm.internal.Intrinsics;

public final class InputTextWatcher implements TextWatcher {
    public final KeyboardInputFragment fragment;

    public InputTextWatcher(KeyboardInputFragment keyboardInputFragment) {
        this.fragment = keyboardInputFragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        KeyboardInputFragment keyboardInputFragment = this.fragment;
        KeyboardInputFragment.Companion companion = KeyboardInputFragment.Companion;
        // The length is taken from the editor through the binding, not from the Editable argument.
        CharSequence text = keyboardInputFragment.getBinding().editor.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.editor.text");
        int length = text.length();
        int i = this.fragment.maxLength;
        // The test is >=, so reaching the limit already warns: with maxLength 20, typing the
        // twentieth character shows the toast, and every later change at or above that length
        // shows it again.
        if (length >= i) {
            this.fragment.showToast(0, "不能输入更多啦");
        }
        View appCompatImageView = this.fragment.getBinding().clearBtn;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.clearBtn");
        // 0 and 8 are View.VISIBLE and View.GONE: empty text gives i2 = 0 and hides the button,
        // while three characters give i2 = 1 and show it; VdsAgent is told the same visibility.
        int i2 = length != 0 ? 1 : 0;
        appCompatImageView.setVisibility(i2 == 0 ? 8 : 0);
        VdsAgent.onSetViewVisibility(appCompatImageView, i2 != 0 ? 0 : 8);
    }
}

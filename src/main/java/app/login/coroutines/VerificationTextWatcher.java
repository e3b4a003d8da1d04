/*
 * Text watcher that mirrors a VerificationInputView's EditText into its row of cursor boxes. After
 * each change it reads the whole text. It allows long-press and shows the EditText's cursor only
 * while the text is empty. It calls the complete listener once the text reaches codeLength
 * characters. It then redraws every box: filled boxes show their character, the first empty box is
 * selected with its cursor, and the rest are blank.
 */
package app.login.coroutines;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.ireading.feature.login.CursorTextView;
import com.melvatra.ireading.feature.login.VerificationInputView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationTextWatcher implements TextWatcher {

    public final VerificationInputView inputView;

    public VerificationTextWatcher(VerificationInputView inputView) {
        this.inputView = inputView;
    }

    public final void afterTextChanged(Editable editable) {
        CharSequence inputText;
        EditText editText = this.inputView.editText;
        if (editText != null) {
            // A null text is treated as empty, so the empty-text rules below apply to it.
            if (editText.getText() == null) {
                inputText = "";
            } else {
                EditText editText2 = this.inputView.editText;
                if (editText2 != null) {
                    inputText = editText2.getText().toString();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editText");
                    throw null;
                }
            }
            View editText3 = this.inputView.editText;
            if (editText3 != null) {
                // Long-press is allowed only while nothing is typed and is blocked as soon as one
                // character is in.
                editText3.setLongClickable(inputText.length() == 0);
                TextView textView = this.inputView.editText;
                if (textView != null) {
                    textView.setCursorVisible(inputText.length() == 0);
                    // The listener is called on every change whose text is at least codeLength
                    // long, not only when that length is first reached. With codeLength 4, any
                    // text of 4 or more characters is passed to it.
                    if (this.inputView.completeListener != null && inputText.length() >= this.inputView.codeLength) {
                        Function1 function1 = this.inputView.completeListener;
                        if (function1 != null) {
                            function1.invoke(inputText);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("completeListener");
                            throw null;
                        }
                    }
                    // Example with 6 boxes and text "123": boxes 0 to 2 show 1, 2 and 3; box 3 is
                    // empty, selected and shows the cursor; boxes 4 and 5 are empty and
                    // unselected. With 6 or more characters no box is selected, and characters
                    // past the last box are not shown.
                    int size = this.inputView.cursorViews.size();
                    for (int i = 0; i < size; i++) {
                        CursorTextView view = this.inputView.cursorViews.get(i);
                        // Every box is reset first, so a box that an earlier, shorter text
                        // selected loses its selection.
                        view.setSelected(false);
                        view.setShowCursor(false);
                        if (i < inputText.length()) {
                            view.setText(String.valueOf(inputText.charAt(i)));
                        } else {
                            view.setText("");
                            if (i == inputText.length()) {
                                view.setSelected(true);
                                view.setShowCursor(true);
                            }
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("editText");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("editText");
            throw null;
        }
        // editText must be initialized before any text change; every access above throws if it is
        // not.
        Intrinsics.throwUninitializedPropertyAccessException("editText");
        throw null;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

/*
 * Text watcher for the phone field. After each edit it enables the fragment's send-code button
 * only when the text is exactly 11 characters long and starts with "1". Otherwise the button is
 * disabled and dimmed to 30% alpha.
 */
package app.login.coroutines;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.ireading.feature.login.PhoneLoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneInputWatcher implements TextWatcher {

    public final EditText phoneEditText;
    public final PhoneLoginFragment fragment;

    public PhoneInputWatcher(EditText editText, PhoneLoginFragment phoneLoginFragment) {
        this.phoneEditText = editText;
        this.fragment = phoneLoginFragment;
    }

    public final void afterTextChanged(Editable editable) {
        boolean z;
        // Examples: "13800000000" passes, while "1380000000" (10 characters) and "23800000000"
        // fail. Only the length and the first character are checked here.
        if (this.phoneEditText.getText().toString().length() != 11 || !kotlin.text.StringsKt.startsWith(this.phoneEditText.getText().toString(), "1", false)) {
            z = false;
        } else {
            z = true;
        }
        TextView textView = this.fragment.sendCodeBtn;
        if (textView != null) {
            textView.setEnabled(z);
            textView.setAlpha(z ? 1.0f : 0.3f);
            return;
        }
        // sendCodeBtn must be assigned before the user types, or every edit throws here.
        Intrinsics.throwUninitializedPropertyAccessException("sendCodeBtn");
        throw null;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

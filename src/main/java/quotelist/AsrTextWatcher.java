// Follows the typed/recognized answer: "n/max" count, confirm enabled only for non-blank text, state reported.
package quotelist;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvatra.feature.question.QuoteListContainerFragment;

import kotlin.text.StringsKt;

public final class AsrTextWatcher implements TextWatcher {
    public final QuoteListContainerFragment fragment;

    public AsrTextWatcher(QuoteListContainerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The work waits for afterTextChanged, when the edit has been applied.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the asrText field itself rather than the editable it was given, so count and state
        // always describe that field.
        CharSequence text = fragment.getBinding().asrText.getText();
        // Whitespace-only text counts as no input: "  " shows "2/100" with maxLength 100, but
        // confirm stays disabled at half opacity.
        boolean hasInput = !StringsKt.isBlank(text);
        fragment.getBinding().countText.setText(text.length() + "/" + fragment.maxLength);
        fragment.getBinding().confirmText.setEnabled(hasInput);
        fragment.getBinding().confirmText.setAlpha(hasInput ? 1.0F : 0.5F);
        // The flag is reported after every edit, even when it has not changed.
        fragment.onUserInputStateChanged.invoke(hasInput);
    }
}

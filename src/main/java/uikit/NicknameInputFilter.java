package uikit;

import android.text.InputFilter;
import android.text.Spanned;

/** Nickname editor filter: keeps letters, digits and CJK characters, drops spaces, emoji and symbols. */
public final class NicknameInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(source, i);
            if (Character.isLetterOrDigit(cp)) {
                kept.appendCodePoint(cp);
            } else {
                changed = true;
            }
            i += Character.charCount(cp);
        }
        // null keeps the input as typed
        return changed ? kept.toString() : null;
    }
}

// Input filter of the nickname editor: keeps letters and digits only (drops spaces, punctuation and emoji).
package filters;

import android.text.InputFilter;
import android.text.Spanned;

public final class NicknameInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; ) {
            int codePoint = Character.codePointAt(source, i);
            if (Character.isLetterOrDigit(codePoint)) {
                kept.appendCodePoint(codePoint);
            } else {
                changed = true;
            }
            i += Character.charCount(codePoint);
        }
        // null keeps the input as typed.
        return changed ? kept : null;
    }
}

// Holder of kotlin.text calls used by the nickname editor: h0 and i0 trim the text.
package vg;

import kotlin.text.StringsKt;

public final class m {
    private m() {
    }

    public static CharSequence h0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence i0(CharSequence text) {
        return StringsKt.trim(text);
    }
}

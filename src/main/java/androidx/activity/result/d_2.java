// String building helper the compiled code outlined.
package androidx.activity.result;

public final class d_2 {
    private d_2() {
    }

    /** A new StringBuilder that starts with c. */
    public static StringBuilder f(char c) {
        return new StringBuilder().append(c);
    }
}

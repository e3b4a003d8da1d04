// String building helper: a StringBuilder that starts with one char.
package androidx.activity.result;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** A new StringBuilder that starts with c. */
    public static StringBuilder startingWith(char c) {
        return new StringBuilder().append(c);
    }
}

// Static helpers the compiled code calls under this name (outlined by the compiler).
package android.support.v4.media;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Starts a data-class toString: new StringBuilder(prefix). */
    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    /** Ends a data-class toString: appends the last value and the closing char. */
    public static String finish(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

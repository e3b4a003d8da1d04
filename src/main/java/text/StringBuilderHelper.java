// Static helpers the compiled code calls under this name (outlined by the compiler).
package text;

public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /** Ends a data-class toString: appends the last value and the closing char. */
    public static String appendAndFinish(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

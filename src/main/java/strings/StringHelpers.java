// Static helpers the compiled code calls under this name (outlined by the compiler).
package strings;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** Ends a data-class toString: appends the last value and the closing char. */
    public static String appendAndClose(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

// Static helpers the compiled code calls under this name (outlined by the compiler).
package r4;

public final class p_2 {
    private p_2() {
    }

    /** Ends a data-class toString: appends the last value and the closing char. */
    public static String a(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

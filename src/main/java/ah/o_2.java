// Static helpers the compiled code calls under this name (outlined by the compiler).
package ah;

public final class o_2 {
    private o_2() {
    }

    /** Ends a data-class toString: appends the last value and the closing char. */
    public static String g(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}

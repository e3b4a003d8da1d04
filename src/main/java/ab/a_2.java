// Static helpers the compiled code calls under this name (outlined by the compiler).
package ab;

public final class a_2 {
    private a_2() {
    }

    /** Ends a data-class toString: appends the last value and the closing char. */
    public static String h(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}

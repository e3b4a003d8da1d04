// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.fragment.app;

public final class k0 {
    private k0() {
    }

    /** Ends a data-class toString: appends the last value and the closing char. */
    public static String j(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}

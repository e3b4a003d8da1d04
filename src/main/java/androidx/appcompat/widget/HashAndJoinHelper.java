// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.appcompat.widget;

public final class HashAndJoinHelper {
    private HashAndJoinHelper() {
    }

    /** One data-class hashCode step for a String field: (hash + value.hashCode()) * factor. */
    public static int addHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Ends a data-class toString: appends the last value and the closing char. */
    public static String appendAndFinish(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.activity;

public final class m {
    private m() {
    }

    /** Ends a data-class toString with a boolean value and the closing char. */
    public static String i(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends four strings in order. */
    public static void k(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}

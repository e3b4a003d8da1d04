// Static helpers the compiled code calls under this name (outlined by the compiler).
package text;

public final class BuilderEnds {
    private BuilderEnds() {
    }

    /** Ends a data-class toString: appends the last int value and the closing char. */
    public static String finish(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

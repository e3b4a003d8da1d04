// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.appcompat.widget;

public final class o0_2 {
    private o0_2() {
    }

    /** One data-class hashCode step for a String field: (hash + value.hashCode()) * factor. */
    public static int g(String value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}

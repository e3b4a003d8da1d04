// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.viewpager.widget;

public final class HashCombiner {
    private HashCombiner() {
    }

    /** One data-class hashCode step for an int field: (hash + Integer.hashCode(value)) * factor. */
    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}

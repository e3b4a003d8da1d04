// Static helper the compiled code calls under this name (outlined by the compiler).
package hashing;

public final class HashCombiner {
    private HashCombiner() {
    }

    /** One data-class hashCode step for an object field: (hash + hashCode, 0 for null) * factor. */
    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}

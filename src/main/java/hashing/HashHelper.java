// Static helpers the compiled code calls under this name (outlined by the compiler).
package hashing;

public final class HashHelper {
    private HashHelper() {
    }

    /** One data-class hashCode step: (o.hashCode() + hash) * factor. */
    public static int hashStep(Object o, int hash, int factor) {
        return (o.hashCode() + hash) * factor;
    }
}

// Static helpers the compiled code calls under this name (outlined by the compiler).
package android.support.v4.media;

public final class c_2 {
    private c_2() {
    }

    /** Starts a data-class toString: new StringBuilder(prefix). */
    public static StringBuilder a(String prefix) {
        return new StringBuilder(prefix);
    }
}

// Static helper the compiled code calls under this name (outlined by the compiler).
package enums;

public final class EnumHashes {
    private EnumHashes() {
    }

    /** Hash of an enum the compiler turned into an int (0 stands for null). */
    public static int hash(int value) {
        return Integer.hashCode(value);
    }
}

// Static helpers the compiled code calls under this name (outlined by the compiler).
package androidx.viewpager.widget;

public final class a_2 {
    private a_2() {
    }

    /** One data-class hashCode step for an int: (hash + Integer.hashCode(value)) * multiplier. */
    public static int h(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Name of an unboxed hubble.device.UploadChannel value, as sent to the upload service. */
    public static String l(int channel) {
        return hubble.device.UploadChannel.fromUnboxed(channel).name();
    }
}

// Upload channel the client registers with the upload service (stored unboxed in log.Logger.channel).
package hubble.device;

public enum UploadChannel {
    RELEASE,
    DEBUG;

    /** The constant for an unboxed value (ordinal + 1). */
    public static UploadChannel fromUnboxed(int value) {
        return values()[value - 1];
    }
}

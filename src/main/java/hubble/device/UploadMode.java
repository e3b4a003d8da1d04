// Upload mode of the client (stored unboxed in EventUploader.mode); its name is the upload topic.
package hubble.device;

public enum UploadMode {
    REALTIME,
    BATCH,
    DEFAULT;

    /** The constant for an unboxed value (ordinal + 1). */
    public static UploadMode fromUnboxed(int value) {
        return values()[value - 1];
    }
}

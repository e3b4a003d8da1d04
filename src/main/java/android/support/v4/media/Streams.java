// Stream helper for the image crop code (BitmapLoader, CropSaveTask).
package android.support.v4.media;

import java.io.Closeable;
import java.io.IOException;

public final class Streams {
    private Streams() {
    }

    /** Closes the stream if there is one, ignoring a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}

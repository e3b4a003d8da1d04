// Static helpers the compiled code calls under this name (outlined by the compiler).
package android.support.v4.media;

import java.io.Closeable;
import java.io.IOException;

public final class a_2 {
    private a_2() {
    }

    /** Closes the stream if there is one, ignoring a failure to close. */
    public static void M(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}

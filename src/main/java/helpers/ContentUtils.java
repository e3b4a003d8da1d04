// Small app helpers: dp to px, and the WAV header of a speech recording (see util.prepareWavOutput).
package helpers;

import android.content.res.Resources;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class ContentUtils {
    private ContentUtils() {
    }

    public static float dpToPx(Number dp) {
        return dp.floatValue() * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Writes the RIFF and data chunk sizes of a recording that is being appended to. */
    public static void checkFile(File file) throws IOException {
        if (file == null || !file.exists() || file.length() < 44) {
            return;
        }
        try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
            long length = wav.length();
            wav.seek(4);
            wav.writeInt(Integer.reverseBytes((int) (length - 8)));
            wav.seek(40);
            wav.writeInt(Integer.reverseBytes((int) (length - 44)));
        }
    }
}

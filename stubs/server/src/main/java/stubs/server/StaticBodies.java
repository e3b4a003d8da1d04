// Part of the server stand-in (not the real server): the placeholder bodies it serves under /static/ besides
// the PNGs: silent MPEG-1 Layer III audio for the *.mp3 URLs of its data and a placeholder package for app.apk.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class StaticBodies {
    /** Seconds of silence served for every *.mp3. */
    static final int AUDIO_SECONDS = 30;

    private static byte[] mp3, apk;

    private StaticBodies() {
    }

    /** The body for a /static/ path other than a PNG, or null (404) when the stand-in has none. */
    static synchronized byte[] body(String path) {
        if (path.endsWith(".mp3")) return mp3 != null ? mp3 : (mp3 = silentMp3(AUDIO_SECONDS));
        if (path.endsWith(".apk")) return apk != null ? apk : (apk = placeholderApk());
        return null;
    }

    static String type(String path) {
        if (path.endsWith(".mp3")) return "audio/mpeg";
        if (path.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    /**
     * Silent MPEG-1 Layer III, 44.1 kHz, mono, 32 kbit/s: unpadded 104-byte frames of 1152 samples whose
     * side information and main data are all zero (no coded bits, so every sample decodes to 0).
     */
    static byte[] silentMp3(double seconds) {
        int frames = (int) Math.ceil(seconds * 44100 / 1152);
        byte[] out = new byte[frames * 104];
        for (int i = 0; i < frames; i++) {
            int at = i * 104;
            out[at] = (byte) 0xFF;      // frame sync
            out[at + 1] = (byte) 0xFB;  // MPEG-1, Layer III, no CRC
            out[at + 2] = (byte) 0x10;  // 32 kbit/s, 44.1 kHz, no padding
            out[at + 3] = (byte) 0xC0;  // mono
        }
        return out;
    }

    /** A zip with one stored entry, large enough (256 KiB) that a download reports progress in steps. */
    private static byte[] placeholderApk() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.setLevel(Deflater.NO_COMPRESSION);
            zip.putNextEntry(new ZipEntry("placeholder.bin"));
            zip.write(new byte[256 * 1024]);
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}

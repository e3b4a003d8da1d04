/*
 * Static helpers for two string jobs: gzip-compressing text into Base64, and reading the trimmed
 * first line of a file. Both swallow errors and return a fallback instead of throwing.
 */
package hubble.device;

import android.text.TextUtils;
import android.util.Base64;

import com.google.common.io.Closeables;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPOutputStream;

public final class CodecUtil {

    public static String compressToBase64(String string) {
        // Null or empty input returns null rather than an encoded empty archive.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        String result = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            // Text becomes bytes in the platform default charset. Closing the gzip stream before
            // toByteArray writes the trailer, so the captured bytes form a complete archive.
            gzip.write(string.getBytes());
            gzip.close();
            byte[] output = out.toByteArray();
            out.flush();
            out.close();
            // Base64.DEFAULT inserts line breaks, so long input yields multi-line text.
            result = Base64.encodeToString(output, Base64.DEFAULT);
        } catch (Throwable e) {
            // any failure yields null
        }
        return result;
    }

    public static String readFirstLine(String path) {
        String result = "";
        File file = new File(path);
        if (!file.exists()) {
            return result;
        }
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(path)), 8192);
            String line;
            // The loop runs at most once: a blank first line leaves the result as "", and later
            // lines are never read.
            while ((line = bufferedReader.readLine()) != null) {
                if (line.length() > 0) {
                    result = line.trim();
                }
                break;
            }
        } catch (Throwable e) {
            result = "";
        } finally {
            Closeables.closeQuietly(bufferedReader);
        }
        return result;
    }
}

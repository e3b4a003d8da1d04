/*
 * Decodes an image from a uri into a bitmap sized near the requested maximum and rotated upright
 * according to its EXIF orientation. Remote http and https images are first downloaded to a file
 * in the external cache. That file is kept in downloadedFiles, so later loads of the same uri
 * reuse it. The shared INSTANCE also holds the callbacks map that BitmapLoadTask checks after a
 * load, with lock guarding access to that map.
 */
package app.imagecrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import androidx.exifinterface.media.ExifInterface;

public final class BitmapLoader {
    public static final BitmapLoader INSTANCE = new BitmapLoader();
    /**
     * Guards callbacks; BitmapLoadTask removes entries while holding it.
     */
    public final Object lock = new Object();
    /**
     * Maps a uri to the Callback waiting for its load.
     */
    public HashMap callbacks = new HashMap();
    /**
     * Maps a remote uri to its downloaded cache file. BitmapLoadTask deletes the file when no
     * callback is waiting for it.
     */
    public HashMap downloadedFiles = new HashMap();

    /**
     * The two int arguments are the largest width and height wanted; -1 for either one decodes at
     * full size.
     */
    public final Bitmap loadBitmap(Context context, Uri uri, int i, int i2) throws IOException {
        Context context2 = context;
        Uri uri2 = uri;
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            // Remote images are downloaded once into the external cache and then read from there
            File file = (File) this.downloadedFiles.get(uri2);
            if (file == null) {
                StringBuilder m = android.support.v4.media.b_2.j("temp_");
                m.append(uri.getLastPathSegment());
                m.append("_");
                m.append(System.currentTimeMillis());
                // The current time in the name keeps apart downloads of uris that share the same
                // last path segment.
                File file2 = new File(context2.getExternalCacheDir(), m.toString());
                URL url = new URL(uri2.toString());
                BufferedInputStream bufferedInputStream = null;
                BufferedOutputStream bufferedOutputStream = null;
                try {
                    byte[] bArr = new byte[1024];
                    bufferedInputStream = new BufferedInputStream(url.openStream());
                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file2));
                    while (true) {
                        int read = bufferedInputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        bufferedOutputStream.write(bArr, 0, read);
                    }
                    bufferedOutputStream.flush();
                } catch (Throwable throwable) {
                    android.support.v4.media.Streams.closeQuietly(bufferedInputStream);
                    android.support.v4.media.Streams.closeQuietly(bufferedOutputStream);
                    // When the download fails, both streams are closed and the error is rethrown
                    // before any map entry is recorded, so a later call downloads again.
                    throw throwable;
                }
                android.support.v4.media.Streams.closeQuietly(bufferedInputStream);
                android.support.v4.media.Streams.closeQuietly(bufferedOutputStream);
                this.downloadedFiles.put(uri2, file2);
                file = file2;
            }
            // From here on the local file is decoded, so the rest of the method works the same for
            // remote and local uris.
            uri2 = Uri.fromFile(file);
        }
        BitmapFactory.Options options;
        if (i == -1 || i2 == -1) {
            options = new BitmapFactory.Options();
            options.inSampleSize = 1;
        } else {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // This first decode reads only the width and height, so no pixel memory is allocated
            // yet.
            options2.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream(uri2);
            try {
                BitmapFactory.decodeStream(boundsStream, null, options2);
            } finally {
                android.support.v4.media.Streams.closeQuietly(boundsStream);
            }
            options2.inJustDecodeBounds = false;
            int i3 = options2.outHeight;
            int i4 = options2.outWidth;
            int i5 = 1;
            if (i3 > i2 || i4 > i) {
                int i7 = i3 / 2;
                int i8 = i4 / 2;
                // Example: a 4000x3000 image with limits of 1000x1000 gives halves of 2000 and
                // 1500. Sample 1 passes both checks and doubles to 2. At 2, 1500 / 2 = 750 is
                // below 1000, so decoding uses sample 2.
                while (i7 / i5 >= i2 && i8 / i5 >= i) {
                    i5 *= 2;
                }
            }
            options2.inSampleSize = i5;
            options = options2;
        }
        // This stays null when the stream cannot be opened or memory runs out at the largest
        // sample, and the method then returns null.
        Bitmap rotatedBitmap = null;
        while (true) {
            InputStream imageStream;
            try {
                imageStream = context.getContentResolver().openInputStream(uri2);
            } catch (SecurityException e) {
                e.printStackTrace();
                // A SecurityException while opening the stream leaves the result null.
                break; //break the while
            }
            Bitmap bitmap2;
            try {
                bitmap2 = BitmapFactory.decodeStream(imageStream, null, options);
            } catch (OutOfMemoryError unused) {
                // Retry with a smaller sample until the limit is reached
                if (options.inSampleSize < 64) {
                    options.inSampleSize *= 2;
                    continue;
                }
                break; //break the while
            } finally {
                android.support.v4.media.Streams.closeQuietly(imageStream);
            }
            int orientation = 0;
            InputStream openInputStream = null;
            try {
                // The EXIF read needs a stream of its own, because the decode above consumed and
                // closed the previous one.
                openInputStream = context.getContentResolver().openInputStream(uri2);
                if (openInputStream != null) {
                    orientation = new ExifInterface(openInputStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                }
            } catch (IOException e2) {
                // An unreadable EXIF block is logged, and the image is treated as having no
                // rotation.
                String message2 = e2.getMessage();
                Log.e("a", message2, e2);
            } finally {
                android.support.v4.media.Streams.closeQuietly(openInputStream);
            }
            int i9;
            // Orientation codes are handled in pairs: 3 and 4 map to 180 degrees, 5 and 6 to 90,
            // and 7 and 8 to 270. Any other value, including the undefined default, leaves the
            // image as decoded.
            switch (orientation) {
                case 3:
                case 4:
                    i9 = 180;
                    break;
                case 5:
                case 6:
                    i9 = 90;
                    break;
                case 7:
                case 8:
                    i9 = 270;
                    break;
                default:
                    i9 = 0;
                    break;
            }
            rotatedBitmap = bitmap2;
            if (i9 != 0) {
                Matrix matrix = new Matrix();
                matrix.preRotate((float) i9);
                try {
                    Bitmap created = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, true);
                    // The rotated copy replaces the decoded bitmap only when its pixels differ,
                    // and only then is the decoded one recycled.
                    if (!bitmap2.sameAs(created)) {
                        rotatedBitmap = created;
                        bitmap2.recycle();
                    }
                } catch (OutOfMemoryError e) {
                    String message = e.getMessage();
                    Log.e("a", message, e);
                }
            }
            // The loop repeats only through the continue above; a successful decode ends it here.
            break;
        }
        if (rotatedBitmap != null) {
            Object[] objArr = {rotatedBitmap.getWidth(), rotatedBitmap.getHeight()};
            Log.d("a", String.format("loaded image with dimensions {width=%d, height=%d}", objArr));
        }
        return rotatedBitmap;
    }

    /**
     * Result interface for one load; BitmapLoadTask calls exactly one of its two methods.
     */
    public interface Callback {
        void onSuccess(Bitmap bitmap);

        void onError(Throwable throwable);
    }
}

// Where and how a cropped image is saved (read by app/imagecrop/CropSaveTask).
package app.cropconfig;

import android.graphics.Bitmap;
import android.net.Uri;

public final class CropOptions {
    /** Largest decoded width and height; -1 decodes at full size. */
    public final int maxWidth;
    public final int maxHeight;
    public final Uri outputUri;
    public final Bitmap.CompressFormat format;
    public final int quality;

    public CropOptions(int maxWidth, int maxHeight, Uri outputUri, Bitmap.CompressFormat format, int quality) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.outputUri = outputUri;
        this.format = format;
        this.quality = quality;
    }
}

/*
 * Cuts out the part of a bitmap that matches a crop rectangle drawn over a view, scaling the
 * rectangle from view coordinates to bitmap pixels. relativeRect re-expresses one rectangle
 * relative to the top-left corner of another.
 */
package app.imagecrop;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;


public final class BitmapCropper {
    public final Rect viewRect;
    public final Rect cropRect;

    public BitmapCropper(Rect rect, Rect rect2) {
        this.viewRect = rect;
        this.cropRect = rect2;
    }

    public final Bitmap crop(Bitmap bitmap) {
        Bitmap bitmap2 = bitmap;
        try {
            // Each value is scaled by bitmap size over view size. For a 2000-pixel-wide bitmap in
            // a 500-wide view, a crop left of 100 becomes round(2000 * 100 / 500) = 400.
            bitmap2 = Bitmap.createBitmap(bitmap,
                    Math.round(((float) (bitmap.getWidth() * cropRect.left)) / viewRect.width()),
                    Math.round(((float) (bitmap.getHeight() * cropRect.top)) / viewRect.height()),
                    Math.round(((float) (bitmap.getWidth() * cropRect.width())) / viewRect.width()),
                    Math.round(((float) (bitmap.getHeight() * cropRect.height())) / viewRect.height()));
            // createBitmap can return the same object when the area covers the whole bitmap, so
            // the source is recycled only when a new bitmap was made.
            if (bitmap != bitmap2) {
                bitmap.recycle();
            }
        } catch (IllegalArgumentException e) {
            String message = e.getMessage();
            Log.e("a", message, e);
        }
        // The result is returned as a mutable copy, separate from the bitmap that was cropped.
        return bitmap2.copy(bitmap2.getConfig(), true);
    }

    public static Rect relativeRect(RectF rectF, RectF rectF2) {
        float f = rectF.left;
        float f2 = rectF.top;
        // Example: an outer rectangle at (10, 20) and an inner one of (30, 50, 130, 150) give
        // Rect(20, 30, 120, 130).
        return new Rect(Math.round(rectF2.left - f), Math.round(rectF2.top - f2), Math.round(rectF2.right - f), Math.round(rectF2.bottom - f2));
    }
}

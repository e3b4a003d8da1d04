/*
 * Maps a bitmap to a result bitmap; instances are Serializable.
 */
package drawing.shape;

import android.graphics.Bitmap;

import java.io.Serializable;

public interface ImageProcessor extends Serializable {
    Bitmap process(Bitmap bitmap);
}

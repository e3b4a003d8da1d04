/*
 * Coil transformation that returns the input bitmap untouched. Its cache key is the class name, so
 * every instance yields the same key.
 */
package image.transform;

import android.graphics.Bitmap;

import coil.size.Size;

import coil.transform.Transformation;

import coil.bitmap.BitmapPool;

import kotlin.coroutines.Continuation;

public final class IdentityTransformation implements Transformation {
    @Override // coil.transform.Transformation
    public final Object transform(BitmapPool pool, Bitmap bitmap, Size size, Continuation<? super Bitmap> continuation) {
        return bitmap;
    }

    @Override // coil.transform.Transformation
    public final String key() {
        return IdentityTransformation.class.getName();
    }
}

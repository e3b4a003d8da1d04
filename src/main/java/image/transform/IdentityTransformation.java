package image.transform;

import android.graphics.Bitmap;

import h2.f_2;

import j2.c_2;

import x1.a_2;

/**
 * Passes the bitmap through unchanged; the pool and size are ignored.
 */
public final class IdentityTransformation implements c_2 {
    @Override // j2.c_2
    public final Bitmap a(a_2 pool, Bitmap bitmap, f_2 size) {
        return bitmap;
    }

    @Override // j2.c_2
    public final String b() {
        return IdentityTransformation.class.getName();
    }
}

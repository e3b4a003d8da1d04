/*
 * Wrapped drawable whose bounds are forced to a fixed width, centred on the requested bounds, and
 * to a fixed height resting on the requested bottom edge.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class OffsetDrawable extends DrawableWrapper {
    public final float targetWidth;
    public final float bottomOffset;

    public OffsetDrawable(Drawable drawable, float targetWidth, float bottomOffset) {
        super(drawable);
        this.targetWidth = targetWidth;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        int newLeft;
        int newRight;
        boolean sameWidth = ((float) (right - left)) == this.targetWidth;
        // Example: bounds 0..100 with a target of 40 centre at 50 and become 30..70; a bottom of
        // 200 with an offset of 6 gives a top of 194. Float results are truncated to int.
        if (!sameWidth) {
            float halfWidth = ((float) (right - left)) / 2.0f;
            float centerX = ((float) left) + halfWidth;
            newLeft = (int) (centerX - (this.targetWidth / 2.0f));
            newRight = (int) ((this.targetWidth / 2.0f) + centerX);
        } else {
            newLeft = left;
            newRight = right;
        }
        super.setBounds(newLeft, (int) (((float) bottom) - this.bottomOffset), newRight, bottom);
    }
}

/*
 * Rectangle variant of BaseShape: the outline and fill both draw the rect as given, the grid lines
 * use the base thirds without clipping, and the processor leaves bitmaps unchanged.
 */
package drawing.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import drawing.core.ShapeStyle;

public final class RectShape2 extends BaseShape {
    public RectShape2(ShapeStyle config) {
        super(config);
    }

    @Override // drawing.shape.BaseShape
    public void drawBorder(Canvas canvas, RectF rectF, Paint paint) {
        canvas.drawRect(rectF, paint);
    }

    @Override // drawing.shape.BaseShape
    public void drawFill(Canvas canvas, RectF rectF, Paint paint) {
        canvas.drawRect(rectF, paint);
    }

    @Override // drawing.shape.BaseShape
    public ImageProcessor createProcessor() {
        return new PassThroughProcessor();
    }

    public static final class PassThroughProcessor implements ImageProcessor {
        @Override // drawing.shape.ImageProcessor
        public Bitmap process(Bitmap bitmap) {
            // Returns the input instance itself, not a copy, so the caller's bitmap and the result
            // are one object.
            return bitmap;
        }
    }
}

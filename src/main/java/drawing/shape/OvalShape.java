/*
 * Oval variant of BaseShape: the outline and fill draw an oval inscribed in the given rect, the
 * grid lines are clipped to that oval, and its processor makes every bitmap pixel outside the oval
 * transparent.
 */
package drawing.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import drawing.core.ShapeStyle;

public final class OvalShape extends BaseShape {
    /**
     * Reused and rewound on each drawGridLines call, so no new Path is allocated per draw.
     */
    public Path path = new Path();

    public OvalShape(ShapeStyle config) {
        super(config);
    }

    @Override // drawing.shape.BaseShape
    public void drawBorder(Canvas canvas, RectF rectF, Paint paint) {
        canvas.drawOval(rectF, paint);
        if (this.config.showBounds) {
            canvas.drawRect(rectF, paint);
        }
    }

    @Override // drawing.shape.BaseShape
    public void drawFill(Canvas canvas, RectF rectF, Paint paint) {
        canvas.drawOval(rectF, paint);
    }

    @Override // drawing.shape.BaseShape
    public void drawGridLines(Canvas canvas, RectF rectF, Paint paint) {
        this.path.rewind();
        this.path.addOval(rectF, Path.Direction.CW);
        // save and restore limit the oval clip to the grid lines, leaving later drawing on this
        // canvas unclipped.
        canvas.save();
        canvas.clipPath(this.path);
        super.drawGridLines(canvas, rectF, paint);
        canvas.restore();
    }

    @Override // drawing.shape.BaseShape
    public ImageProcessor createProcessor() {
        return new OvalCutProcessor();
    }

    public static final class OvalCutProcessor implements ImageProcessor {
        @Override // drawing.shape.ImageProcessor
        public Bitmap process(Bitmap bitmap) {
            // The alpha channel lets the cleared corners read as transparent; the bitmap is
            // changed in place, so it must be mutable for new Canvas(bitmap).
            bitmap.setHasAlpha(true);
            Paint paint = new Paint(1);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
            Path path = new Path();
            path.addRect(rectF, Path.Direction.CW);
            // With the rect clockwise and the oval counter-clockwise, the default winding fill
            // leaves the oval's interior out of the path, so only the corners are cleared.
            path.addOval(rectF, Path.Direction.CCW);
            new Canvas(bitmap).drawPath(path, paint);
            return bitmap;
        }
    }
}

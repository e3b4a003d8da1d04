/*
 * Base for shapes drawn on a Canvas: it owns four Paint objects styled from a ShapeStyle, leaves
 * outline, fill and bitmap processing to subclasses, and draws a thirds grid. onStyleChanged
 * reapplies colours and widths from config, while the styles and caps set in the constructor stay
 * fixed.
 */
package drawing.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import drawing.core.ShapeStyle;
import drawing.core.StyledShape;

public abstract class BaseShape implements StyledShape {
    public ShapeStyle config;
    public Paint clearPaint;
    public Paint gridPaint;
    public Paint innerPaint;
    public Paint outerPaint;

    public BaseShape(ShapeStyle config) {
        this.config = config;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the CLEAR transfer mode makes clearPaint erase whatever
        // pixels it draws over.
        Paint clear = new Paint(1);
        this.clearPaint = clear;
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint outer = new Paint(1);
        this.outerPaint = outer;
        outer.setStyle(Paint.Style.STROKE);
        this.outerPaint.setStrokeCap(Paint.Cap.SQUARE);
        // Copying outerPaint here gives gridPaint the STROKE style and SQUARE cap set just above,
        // so moving this line before those calls would lose both.
        this.gridPaint = new Paint(this.outerPaint);
        Paint inner = new Paint(1);
        this.innerPaint = inner;
        inner.setStyle(Paint.Style.STROKE);
        this.innerPaint.setStrokeCap(Paint.Cap.ROUND);
        // Must run last, once innerPaint and gridPaint exist, or applyPaintStyles would
        // dereference null.
        applyPaintStyles();
    }

    public final void applyPaintStyles() {
        this.innerPaint.setStrokeWidth(this.config.innerWidth);
        this.innerPaint.setColor(this.config.innerColor);
        this.outerPaint.setColor(this.config.outerColor);
        this.outerPaint.setStrokeWidth(this.config.outerWidth);
        this.gridPaint.setColor(this.config.gridColor);
        this.gridPaint.setStrokeWidth(this.config.gridWidth);
    }

    public abstract ImageProcessor createProcessor();

    public abstract void drawBorder(Canvas canvas, RectF rectF, Paint paint);

    public abstract void drawFill(Canvas canvas, RectF rectF, Paint paint);

    @Override
    public final void onStyleChanged() {
        applyPaintStyles();
    }

    // Draws two vertical and two horizontal lines splitting the rect into thirds.
    public void drawGridLines(Canvas canvas, RectF rectF, Paint paint) {
        // For a rect with left 0 and width 300, lines fall at x = 99.9 and 199.8, just short of
        // exact thirds because 0.333 is used.
        float width = rectF.width() * 0.333f;
        float height = rectF.height() * 0.333f;
        float x = rectF.left;
        float y = rectF.top;
        for (int i = 0; i < 2; i++) {
            x += width;
            y += height;
            canvas.drawLine(x, rectF.top, x, rectF.bottom, paint);
            canvas.drawLine(rectF.left, y, rectF.right, y, paint);
        }
    }
}

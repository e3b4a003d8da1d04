package v4;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * A plain shape filled with one colour and a line of text centred on it (avatar and cover
 * placeholders), set up through its Builder.
 */
public class TextDrawable extends ShapeDrawable {
    private final Paint textPaint;
    private final String text;
    private final int width;
    private final int height;
    private final int fontSize;

    public TextDrawable(Builder builder) {
        super(builder.f);
        this.text = builder.a;
        this.width = builder.c;
        this.height = builder.d;
        this.fontSize = builder.h;
        getPaint().setColor(builder.b);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(builder.g);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.text == null) {
            return;
        }
        final Rect r = getBounds();
        final int w = this.width < 0 ? r.width() : this.width;
        final int h = this.height < 0 ? r.height() : this.height;
        this.textPaint.setTextSize(this.fontSize < 0 ? Math.min(w, h) / 2f : this.fontSize);
        final float y = r.exactCenterY() - (this.textPaint.descent() + this.textPaint.ascent()) / 2f;
        canvas.drawText(this.text, r.exactCenterX(), y, this.textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }

    /** Settings: a text, b fill colour, c width, d height, f shape, g text colour, h text size. */
    public static final class Builder {
        public String a;
        public int b = Color.GRAY;
        public int c = -1;
        public int d = -1;
        public Shape f = new RectShape();
        public int g = Color.WHITE;
        public int h = -1;
    }
}

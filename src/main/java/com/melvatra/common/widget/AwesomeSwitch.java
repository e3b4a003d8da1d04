/*
 * Draws and animates a two-state switch. setChecked jumps straight to a state. A click flips the
 * state, runs three 200 ms animators for the thumb position, the track colour and the bitmap
 * cross-fade, and tells the listener. The state lives in checked, checkedAlpha, trackPaint's
 * colour and thumbCenter. onSizeChanged and thumbX turn the view size into thumb positions, and
 * onDraw paints the track, the thumb and the two bitmaps from those fields.
 */
package com.melvatra.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.widget.anim.SwitchColorListener;
import app.widget.anim.SwitchPositionListener;
import app.widget.anim.ViewPaddingListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A switch drawn as a rounded track with a round thumb. A click toggles it: the thumb slides, the
 * track colour fades, and the checked and unchecked bitmaps (when set) cross-fade on the thumb.
 */
public class AwesomeSwitch extends View implements View.OnClickListener {
    private static final long ANIMATION_DURATION = 200L;
    private static final int TRACK_COLOR_OFF = 0xFFE5E5E5;
    private static final int TRACK_COLOR_ON = 0xFFFFC300;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /** Centre of the thumb; its x moves between the left and the right end of the track. */
    public final PointF thumbCenter = new PointF();
    private final RectF trackRect = new RectF();
    private final Rect bitmapSrc = new Rect();
    private final RectF bitmapDst = new RectF();
    private boolean checked;
    /** 0 shows the unchecked bitmap, 255 the checked one. */
    private int checkedAlpha;
    private Bitmap checkedBitmap;
    private Bitmap uncheckedBitmap;
    private Function1<? super Boolean, Unit> onCheckedListener;

    public AwesomeSwitch(Context context) {
        this(context, null);
    }

    public AwesomeSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AwesomeSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(TRACK_COLOR_OFF);
        thumbPaint.setColor(0xFFFFFFFF);
        // The view is its own click listener, so a later setOnClickListener call from outside
        // replaces the toggle behaviour.
        setOnClickListener(this);
    }

    public boolean isChecked() {
        return checked;
    }

    /** Sets the state without animation and without calling the listener. */
    public void setChecked(boolean checked) {
        this.checked = checked;
        trackPaint.setColor(checked ? TRACK_COLOR_ON : TRACK_COLOR_OFF);
        checkedAlpha = checked ? 255 : 0;
        // Before the first layout, getWidth and getHeight are 0, so this gives 0; onSizeChanged
        // then recomputes the position from the real size.
        thumbCenter.x = thumbX(checked);
        invalidate();
    }

    public void setCheckedBitmap(Bitmap bitmap) {
        checkedBitmap = bitmap;
        invalidate();
    }

    public void setUncheckedBitmap(Bitmap bitmap) {
        uncheckedBitmap = bitmap;
        invalidate();
    }

    public void setOnCheckedListener(Function1<? super Boolean, Unit> listener) {
        onCheckedListener = listener;
    }

    /** Takes the animated cross-fade value between the unchecked (0) and checked (255) bitmap. */
    public void applyAnimatedValue(int alpha) {
        checkedAlpha = alpha;
    }

    @Override
    public void onClick(View view) {
        // The state flips first, so every animator below aims at the new state. Each starts from
        // the current thumbCenter.x, track colour and checkedAlpha rather than from a fixed end.
        checked = !checked;
        ValueAnimator thumb = ValueAnimator.ofFloat(thumbCenter.x, thumbX(checked));
        thumb.addUpdateListener(new ViewPaddingListener(0, this));
        ValueAnimator color = ValueAnimator.ofArgb(trackPaint.getColor(), checked ? TRACK_COLOR_ON : TRACK_COLOR_OFF);
        color.addUpdateListener(new SwitchColorListener(this));
        ValueAnimator fade = ValueAnimator.ofInt(checkedAlpha, checked ? 255 : 0);
        fade.addUpdateListener(new SwitchPositionListener(this));
        for (ValueAnimator animator : new ValueAnimator[]{thumb, color, fade}) {
            animator.setDuration(ANIMATION_DURATION);
            animator.start();
        }
        if (onCheckedListener != null) {
            // The listener runs at once with the new state, before any of the animations has
            // ended.
            onCheckedListener.invoke(checked);
        }
    }

    private float thumbX(boolean on) {
        // The thumb's centre rests one half-height from either end: for a 100×40 view, radius 20
        // gives x 20 when off and x 80 when on.
        float radius = getHeight() / 2f;
        return on ? getWidth() - radius : radius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        trackRect.set(0, 0, w, h);
        // Recomputed here because thumbX depends on the view size; y sits at mid-height.
        thumbCenter.set(thumbX(checked), h / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint);
        // The thumb is 85% of the track's half-height, which leaves a ring of track around it:
        // height 40 gives radius 20 and thumb radius 17.
        float thumbRadius = radius * 0.85f;
        canvas.drawCircle(thumbCenter.x, thumbCenter.y, thumbRadius, thumbPaint);
        bitmapDst.set(thumbCenter.x - thumbRadius, thumbCenter.y - thumbRadius, thumbCenter.x + thumbRadius, thumbCenter.y + thumbRadius);
        // The unchecked bitmap is drawn first at the complementary alpha, so the two alphas always
        // add to 255: checkedAlpha 100 draws the unchecked bitmap at 155 under the checked one at
        // 100.
        drawBitmap(canvas, uncheckedBitmap, 255 - checkedAlpha);
        drawBitmap(canvas, checkedBitmap, checkedAlpha);
    }

    private void drawBitmap(Canvas canvas, Bitmap bitmap, int alpha) {
        // Skips an unset bitmap and a fully transparent one, so at checkedAlpha 0 or 255 only one
        // bitmap is drawn.
        if (bitmap == null || alpha <= 0) {
            return;
        }
        // The whole bitmap is scaled into the thumb's square, bitmapDst, whatever its own size.
        bitmapSrc.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        bitmapPaint.setAlpha(alpha);
        canvas.drawBitmap(bitmap, bitmapSrc, bitmapDst, bitmapPaint);
    }
}

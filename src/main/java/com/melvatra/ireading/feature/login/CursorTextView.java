/*
 * Draws a blinking vertical cursor line in the middle of a text view. A Timer task flips
 * cursorVisible every 500 ms and requests a redraw, and onDraw paints the line only when
 * showCursor is set and the flag is currently false. The timer is recreated on each attach and
 * cancelled on detach, so blinking runs only while the view is in a window.
 */
package com.melvatra.ireading.feature.login;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Timer;
import java.util.TimerTask;

public final class CursorTextView extends AppCompatTextView {
    public int width;
    public int height;
    public boolean showCursor;
    public boolean cursorVisible = true;
    public Paint paint;
    public Timer timer;

    public TimerTask blinkTask;

    public CursorTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#0C7FF2"));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(5.0f);
        this.paint = paint;

        this.timer = new Timer();
        this.blinkTask = newBlinkTask();
    }

    /**
     * The task runs on the Timer's thread, so it calls postInvalidate rather than invalidate to
     * get the redraw onto the UI thread.
     */
    private TimerTask newBlinkTask() {
        return new TimerTask() {
            @Override
            public final void run() {
                CursorTextView.this.cursorVisible = !CursorTextView.this.cursorVisible;
                CursorTextView.this.postInvalidate();
            }
        };
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer or an already scheduled TimerTask cannot be reused, so both are replaced here.
        this.timer.cancel();
        this.timer = new Timer();
        this.blinkTask = newBlinkTask();
        // Starts at once and repeats every 500 ms, which gives a full on/off cycle of one second.
        this.timer.scheduleAtFixedRate(this.blinkTask, 0L, 500L);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.timer.cancel();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line is drawn while cursorVisible is false. In a 40×100 view it runs from (20, 25)
        // to (20, 75), centered and half the height tall. Before the first size change both sizes
        // are 0, so nothing visible is drawn.
        if (!this.cursorVisible && this.showCursor) {
            int viewWidth = this.width;
            int viewHeight = this.height;
            canvas.drawLine(viewWidth / 2, viewHeight / 4, viewWidth / 2, viewHeight - (viewHeight / 4), this.paint);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
    }

    /**
     * Takes effect on the next blink tick, within 500 ms, because no redraw is requested here.
     */
    public final void setShowCursor(boolean showCursor) {
        this.showCursor = showCursor;
    }
}

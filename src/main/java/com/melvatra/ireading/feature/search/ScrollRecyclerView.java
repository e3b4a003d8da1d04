/*
 * Lets a RecyclerView take touch gestures from its parents unless they run steeply up or down. A
 * down event stores its point in downX and downY, and each later move is measured from that point.
 */
package com.melvatra.ireading.feature.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRecyclerView extends RecyclerView {
    public float downX;
    public float downY;

    public ScrollRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(motionEvent);
        Integer valueOf = motionEvent != null ? Integer.valueOf(motionEvent.getAction()) : null;
        // Action 0 is ACTION_DOWN, 2 is ACTION_MOVE and 1 is ACTION_UP; an up event never
        // intercepts, and any other action returns super's result unchanged.
        if (valueOf == null || valueOf.intValue() != 0) {
            if (valueOf == null || valueOf.intValue() != 2) {
                if (valueOf != null && valueOf.intValue() == 1) {
                    onInterceptTouchEvent = false;
                }
            } else {
                // For example, dx 10 and dy 40 give 50 >= 40 and intercept, while dx 5 and dy 30
                // give 25 < 30 and keep super's answer.
                float abs = Math.abs(motionEvent.getX() - this.downX);
                float abs2 = Math.abs(motionEvent.getY() - this.downY);
                // Take over any move that is not steeply vertical.
                if ((abs > 0.0f || abs2 > 0.0f) && ((float) 5) * abs >= abs2) {
                    requestDisallowInterceptTouchEvent(true);
                    onInterceptTouchEvent = true;
                }
            }
        } else {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
        }
        return onInterceptTouchEvent;
    }
}

/*
 * RecyclerView touch listener that keeps the parent from intercepting a gesture until the gesture
 * turns out mostly vertical, then lets the parent take it. It never claims events itself, always
 * returning false.
 */
package app.ui;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {
    public float downX;
    public float downY;

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE.
        if (motionEvent.getAction() == 0) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            this.downX = motionEvent.getRawX();
            this.downY = motionEvent.getRawY();
        } else if (motionEvent.getAction() == 2) {
            // Compares raw screen displacement from the down point; for example, dx 5 and dy 20
            // hands control back to the parent.
            if (Math.abs(motionEvent.getRawX() - this.downX) < Math.abs(motionEvent.getRawY() - this.downY)) {
                recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}

// Stand-in for Aliyun's player UI module AlivcPlayerExpand (GestureView, source-only, not served
// here): a transparent layer over the video that reports taps and horizontal drags (seeking) to
// its GestureControl's listener. Drags are ignored while it is disabled.
package com.aliyun.player.alivcplayerexpand.view.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureView extends View {
    public interface GestureListener {
        void onHorizontalDistance(float downX, float nowX);

        void onGestureEnd();

        void onSingleTap();
    }

    private final GestureControl gestureControl = new GestureControl();
    private final GestureDetector detector;

    public GestureView(Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                GestureListener l = gestureControl.getGestureControlListener();
                if (l != null) l.onSingleTap();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent now, float dx, float dy) {
                GestureListener l = gestureControl.getGestureControlListener();
                // Only drags that are more horizontal than vertical reach the listener. Vertical
                // drags are dropped here, though the Aliyun GestureView also reports them to its
                // listener.
                if (down == null || l == null || !isEnabled() || Math.abs(dx) <= Math.abs(dy)) return false;
                l.onHorizontalDistance(down.getX(), now.getX());
                return true;
            }
        });
    }

    public GestureControl getGestureControl() {
        return gestureControl;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        GestureListener l = gestureControl.getGestureControlListener();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && l != null) l.onGestureEnd();
        return handled || action == MotionEvent.ACTION_DOWN;
    }
}

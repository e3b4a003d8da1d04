package com.melvatra.feature.course;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The course tests' finger: a control is found by what it shows and tapped where it is drawn, through its window. */
public final class OnScreen {

    private OnScreen() {
    }

    /** The shown view under ROOT that reads TEXT (the control itself, or the label inside it). */
    public static View withText(View root, String text) {
        View found = find(root, text);
        assertNotNull("nothing on screen reads " + text, found);
        return found;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Scrolls VIEW into sight as a person would (clear of a bar at the screen's foot, such as the mini player), then
     * presses and lifts at the centre of its box on the window's root: the tap reaches whatever is drawn on top
     * there, so a control that is 0x0, hidden or covered fails.
     */
    public static void tap(View view) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        int clear = (int) (96 * view.getResources().getDisplayMetrics().density);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight() + clear), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

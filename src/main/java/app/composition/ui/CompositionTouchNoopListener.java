/*
 * Both switch branches return true, and a true result from onTouch marks the event handled, so the
 * view never passes the touch on to its own onTouchEvent.
 */
package app.composition.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch event.
 */
public final class CompositionTouchNoopListener implements View.OnTouchListener {
    public final int kind;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                return true;
            }
            default:
                return true;
        }
    }

    public CompositionTouchNoopListener(int kind) {
        this.kind = kind;
    }
}

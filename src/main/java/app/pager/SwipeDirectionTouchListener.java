/*
 * Lets a RecyclerView intercept touch sequences according to a configured direction mode, decided
 * in onInterceptTouchEvent. The x position is recorded on each ACTION_DOWN and compared on each
 * ACTION_MOVE. Once a sequence is intercepted, onTouchEvent does nothing with it.
 */
package app.pager;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeDirectionTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * x position of the latest ACTION_DOWN; one field is shared by all sequences, so it tracks
     * only the most recent one.
     */
    public float startX;
    public int direction;

    public SwipeDirectionTouchListener(int direction) {
        this.direction = direction;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    // Direction 1 never intercepts, 4 always does; 2 and 3 intercept horizontal moves to the left or right.
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        int direction = this.direction;
        if (direction == 1) {
            return false;
        } else if (direction == 4) {
            return true;
        } else {
            // 0 is MotionEvent.ACTION_DOWN and 2 is ACTION_MOVE; getAction includes pointer index
            // bits, so secondary-pointer events never match.
            if (event.getAction() == 0) {
                this.startX = event.getX();
            } else if (event.getAction() == 2) {
                try {
                    float endX = event.getX();
                    // Example: down at x=100 and a move to 130 gives +30, intercepted in mode 3; a
                    // move to 70 gives -30, intercepted in mode 2; a move to 100 is never
                    // intercepted.
                    if (endX - this.startX > 0 && this.direction == 3) {
                        return true;
                    } else if (endX - this.startX < 0 && this.direction == 2) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // Down events and moves that do not match the mode fall through to no interception.
            return false;
        }
    }
}

/*
 * Gesture callbacks for the finished-composition video that turn horizontal drags into seek input
 * for the player's gesture control. Only onDown and onScroll do any work; fling, long press, show
 * press and single tap are ignored.
 */
package app.composition.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.aliyun.player.alivcplayerexpand.view.gesture.GestureControl;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

public final class VideoGestureListener implements GestureDetector.OnGestureListener {
    public final FinishedCompositionFragment fragment;

    public VideoGestureListener(FinishedCompositionFragment finishedCompositionFragment) {
        this.fragment = finishedCompositionFragment;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true marks the down event as handled, which a view needs in order to keep
        // receiving the move events that reach onScroll.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float f, float f2) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float f, float f2) {
        GestureControl gestureControl;
        if (e1 == null || e2 == null) {
            return false;
        }
        FinishedCompositionFragment finishedCompositionFragment = this.fragment;
        FinishedCompositionFragment.Companion companion = FinishedCompositionFragment.Companion;
        VideoPlayerFragment videoPlayer = finishedCompositionFragment.getVideoPlayer();
        GestureView.GestureListener gestureListener = null;
        // If the player or its gesture control is absent, the listener stays null and the scroll
        // is consumed without seeking.
        if (!(videoPlayer == null || (gestureControl = videoPlayer.getGestureView().getGestureControl()) == null)) {
            gestureListener = gestureControl.getGestureControlListener();
        }
        // Horizontal drags seek the video
        if (Math.abs(f) > Math.abs(f2) && gestureListener != null) {
            // f and f2 are the scroll distances in x and y. With f 12 and f2 3 the drag seeks;
            // with f 2 and f2 9 it is ignored. The start and current x are passed, not the
            // distance.
            gestureListener.onHorizontalDistance(e1.getX(), e2.getX());
        }
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }
}

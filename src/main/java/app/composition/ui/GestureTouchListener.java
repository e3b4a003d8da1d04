/*
 * Passes each touch on a view to a GestureDetector and, when a touch sequence finishes, tells the
 * video player's gesture listener that the gesture has ended. The player and its gesture control
 * are looked up on every event, so the listener follows whichever player the fragment holds at
 * that moment.
 */
package app.composition.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.view.gesture.GestureControl;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

public final class GestureTouchListener implements View.OnTouchListener {
    public final FinishedCompositionFragment fragment;
    public final GestureDetector gestureDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        VideoPlayerFragment videoPlayer = this.fragment.getVideoPlayer();
        GestureControl gestureControl;
        GestureView.GestureListener gestureListener;
        // The gesture listener stays null when there is no player or no gesture control, and then
        // only the detector sees the event.
        if (videoPlayer != null && (gestureControl = videoPlayer.getGestureView().getGestureControl()) != null) {
            gestureListener = gestureControl.getGestureControlListener();
        } else {
            gestureListener = null;
        }

        int action = event.getAction();
        // ACTION_UP or ACTION_CANCEL ends the gesture
        if ((action == 1 || action == 3) && gestureListener != null) {
            gestureListener.onGestureEnd();
        }
        // The end notice goes out before the detector handles the final event; the detector's
        // result is what this listener returns.
        return this.gestureDetector.onTouchEvent(event);
    }

    public GestureTouchListener(FinishedCompositionFragment fragment, GestureDetector gestureDetector) {
        this.fragment = fragment;
        this.gestureDetector = gestureDetector;
    }
}

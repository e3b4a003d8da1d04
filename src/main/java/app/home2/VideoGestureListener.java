/*
 * Turns scroll gestures on the introduction video into horizontal seek input for the player.
 * Scrolls that move more along x than y pass the start and current x positions to the player's
 * gesture-control listener; the other gestures are left unhandled. A GestureDetector driven by
 * VideoTouchListener calls it.
 */
package app.home2;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.aliyun.player.alivcplayerexpand.view.gesture.GestureControl;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.home.home.IntroduceVideoFragment;

public final class VideoGestureListener implements GestureDetector.OnGestureListener {
    public final IntroduceVideoFragment fragment;

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true makes the detector report the down event as handled, and
        // VideoTouchListener returns that result, so the view keeps receiving the moves that reach
        // onScroll.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    // Forwards mostly horizontal scrolls to the player's gesture listener.
    @Override
    public final boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
        // The scroll counts as consumed whenever both events exist, even with no listener or a
        // vertical move.
        if (event != null && event2 != null) {
            IntroduceVideoFragment this_ = this.fragment;
            IntroduceVideoFragment.Companion companion = IntroduceVideoFragment.Companion;
            VideoPlayerFragment videoPlayer = this_.getVideoPlayer();
            GestureControl gestureControl;
            GestureView.GestureListener gestureControlListener = null;
            if (videoPlayer != null && (gestureControl = videoPlayer.getGestureView().getGestureControl()) != null) {
                gestureControlListener = gestureControl.getGestureControlListener();
            }
            // e.g. distanceX -30 with distanceY 10 is forwarded; distanceX 5 with distanceY 20 is
            // dropped.
            if (Math.abs(distanceX) > Math.abs(distanceY) && gestureControlListener != null) {
                gestureControlListener.onHorizontalDistance(event.getX(), event2.getX());
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    public VideoGestureListener(IntroduceVideoFragment fragment) {
        this.fragment = fragment;
    }
}

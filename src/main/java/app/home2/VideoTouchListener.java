/*
 * Touch listener for the video surface that forwards each event to a GestureDetector and returns
 * the detector's result as the touch result. Before forwarding, it tells the player's
 * gesture-control listener that the gesture has ended when the pointer lifts or the gesture is
 * cancelled.
 */
package app.home2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.view.gesture.GestureControl;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.home.home.IntroduceVideoFragment;

public final class VideoTouchListener implements View.OnTouchListener {
    public final IntroduceVideoFragment fragment;
    public final GestureDetector gestureDetector;

    public VideoTouchListener(IntroduceVideoFragment fragment, GestureDetector gestureDetector) {
        this.fragment = fragment;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        IntroduceVideoFragment this_ = this.fragment;
        GestureDetector mGestureDetector = this.gestureDetector;
        IntroduceVideoFragment.Companion companion = IntroduceVideoFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mGestureDetector, "$mGestureDetector");
        // The listener is looked up on every event, so a player created or replaced after setup is
        // used, and with no player only the detector runs.
        VideoPlayerFragment videoPlayer = this_.getVideoPlayer();
        GestureControl gestureControl;
        GestureView.GestureListener gestureControlListener = null;
        if (videoPlayer != null && (gestureControl = videoPlayer.getGestureView().getGestureControl()) != null) {
            gestureControlListener = gestureControl.getGestureControlListener();
        }
        int action = event.getAction();
        // 1 = ACTION_UP, 3 = ACTION_CANCEL
        if ((action == 1 || action == 3) && gestureControlListener != null) {
            gestureControlListener.onGestureEnd();
        }
        // Returning the detector's result means the down event counts as handled only when the
        // detector's onDown returns true, which decides whether later moves arrive.
        return mGestureDetector.onTouchEvent(event);
    }
}

/*
 * Handles taps on the introduction video. A confirmed single tap flips the visibility of four
 * fragment views (play/pause image, play image, seek bar and position text), then restarts the
 * delayed hide of those controls; a double tap only resets the hide timer through the fragment.
 * The shown handlers return false, so the events are not consumed here.
 */
package app.home2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.melvatra.ireading.feature.home.home.IntroduceVideoFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class VideoTapListener implements GestureDetector.OnDoubleTapListener {
    public final IntroduceVideoFragment fragment;

    // Toggles the playback controls, then schedules them to be hidden again.
    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        IntroduceVideoFragment this_ = this.fragment;
        View view = this_.playPauseImage;
        if (view != null) {
            // Each view flips from its own state: VISIBLE (0) becomes GONE (8) and anything else
            // becomes VISIBLE, so views that differ before the tap still differ after it.
            int visibility = (view.getVisibility() == 0) ^ true ? 0 : 8;
            view.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(view, visibility);
            View view2 = this_.playImage;
            if (view2 != null) {
                int visibility2 = (view2.getVisibility() == 0) ^ true ? 0 : 8;
                view2.setVisibility(visibility2);
                VdsAgent.onSetViewVisibility(view2, visibility2);
                View view3 = this_.videoSeekBar;
                if (view3 != null) {
                    int visibility3 = (view3.getVisibility() == 0) ^ true ? 0 : 8;
                    view3.setVisibility(visibility3);
                    VdsAgent.onSetViewVisibility(view3, visibility3);
                    View view4 = this_.positionText;
                    if (view4 != null) {
                        int visibility4 = (view4.getVisibility() == 0) ^ true ? 0 : 8;
                        view4.setVisibility(visibility4);
                        VdsAgent.onSetViewVisibility(view4, visibility4);
                        // Removing the pending runnable before posting keeps a hide queued by an
                        // earlier tap from firing early, so each tap restarts the 3000 ms
                        // countdown.
                        this_.getMainHandler().removeCallbacks(this_.hideControlsRunnable);
                        this_.getMainHandler().postDelayed(this_.hideControlsRunnable, 3000L);
                        return false;
                    }
                    // A null view means the property was never set; the views checked before it
                    // have already been toggled when this throws.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("positionText");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoSeekBar");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playImage");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playPauseImage");
        throw null;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    public VideoTapListener(IntroduceVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        IntroduceVideoFragment this_ = this.fragment;
        IntroduceVideoFragment.Companion companion = IntroduceVideoFragment.Companion;
        this_.resetHideTimer();
        return false;
    }
}

/*
 * Handles taps on the finished-composition video. A confirmed single tap flips each of four player
 * controls between visible and gone and restarts the fragment's hide timer. A double tap delegates
 * to showControlsTemporarily. Every handler returns false, so the event is not consumed.
 */
package app.composition.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.jvm.internal.Intrinsics;

public final class FinishedTapListener implements GestureDetector.OnDoubleTapListener {
    public final FinishedCompositionFragment fragment;

    public FinishedTapListener(FinishedCompositionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        FinishedCompositionFragment fragment = this.fragment;
        // Toggle each player control, then schedule hiding them again
        View playPauseImage = fragment.playPauseImage;
        // These fields are late-initialized: reading one before it is set throws
        // UninitializedPropertyAccessException rather than a NullPointerException.
        if (playPauseImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playPauseImage");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. A visible control becomes gone, and any other
        // state, including INVISIBLE, becomes visible. Each view flips on its own state, so
        // controls that start out of step stay out of step.
        boolean playPauseVisible = playPauseImage.getVisibility() == 0;
        playPauseImage.setVisibility(playPauseVisible ^ true ? 0 : 8);
        VdsAgent.onSetViewVisibility(playPauseImage, playPauseVisible ^ true ? 0 : 8);
        View playImage = fragment.playImage;
        if (playImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playImage");
            throw null;
        }
        boolean playVisible = playImage.getVisibility() == 0;
        playImage.setVisibility(playVisible ^ true ? 0 : 8);
        VdsAgent.onSetViewVisibility(playImage, playVisible ^ true ? 0 : 8);
        View videoSeekBar = fragment.videoSeekBar;
        if (videoSeekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoSeekBar");
            throw null;
        }
        boolean seekBarVisible = videoSeekBar.getVisibility() == 0;
        videoSeekBar.setVisibility(seekBarVisible ^ true ? 0 : 8);
        VdsAgent.onSetViewVisibility(videoSeekBar, seekBarVisible ^ true ? 0 : 8);
        View positionText = fragment.positionText;
        if (positionText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("positionText");
            throw null;
        }
        boolean positionVisible = positionText.getVisibility() == 0;
        positionText.setVisibility(positionVisible ^ true ? 0 : 8);
        VdsAgent.onSetViewVisibility(positionText, positionVisible ^ true ? 0 : 8);
        // The pending task is removed first, so repeated taps push the hide back to 3000 ms after
        // the latest tap instead of queuing several runs.
        fragment.getMainHandler().removeCallbacks(fragment.hideControlsTask);
        fragment.getMainHandler().postDelayed(fragment.hideControlsTask, 3000L);
        return false;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        FinishedCompositionFragment fragment = this.fragment;
        FinishedCompositionFragment.Companion companion = FinishedCompositionFragment.Companion;
        fragment.showControlsTemporarily();
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}

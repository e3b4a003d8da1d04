/*
 * Seeks the finished composition's video to the seek bar position once the user lets go of the
 * thumb. Progress changes during the drag and the start of the touch are ignored, so there is one
 * seek per drag.
 */
package app.composition.ui;

import android.widget.SeekBar;

import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class FinishedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final FinishedCompositionFragment fragment;

   public FinishedSeekBarListener(FinishedCompositionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
   }

   @Override
   public final void onStartTrackingTouch(SeekBar bar) {
   }

   @Override
   @Instrumented
   public final void onStopTrackingTouch(SeekBar bar) {
      VdsAgent.onStopTrackingTouch(this, bar);
      // A null bar or a missing video player skips the seek; the bar's progress is passed to
      // seekTo without any scaling.
      if (bar != null) {
         FinishedCompositionFragment compositionFragment = this.fragment;
         FinishedCompositionFragment.Companion companion = FinishedCompositionFragment.Companion;
         VideoPlayerFragment videoPlayer = compositionFragment.getVideoPlayer();
         if (videoPlayer != null) {
            videoPlayer.seekTo(bar.getProgress());
         }
      }

   }
}

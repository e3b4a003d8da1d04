/*
 * Sets the finished composition fragment's pageChangeListener on its video player as the player's
 * control seek listener, replacing any listener set before. If there is no video player yet,
 * nothing happens; a null listener makes the not-null check throw before any assignment.
 */
package app.composition.ui;

import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FinishedVideoSeekRunnable implements Runnable {
   public final FinishedCompositionFragment fragment;

   public FinishedVideoSeekRunnable(FinishedCompositionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      FinishedCompositionFragment compositionFragment = this.fragment;
      FinishedCompositionFragment.Companion companion = FinishedCompositionFragment.Companion;
      VideoPlayerFragment videoPlayer = compositionFragment.getVideoPlayer();
      if (videoPlayer != null) {
         VideoSeekListener seekListener = this.fragment.pageChangeListener;
         Intrinsics.checkNotNullParameter(seekListener, "onSeekListener");
         videoPlayer.controlSeekListener = seekListener;
      }

   }
}

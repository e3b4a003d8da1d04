/*
 * Runs one of two delayed UI actions for a skill fragment, chosen by the action id fixed at
 * construction. Id 0 hides the controller layout. Any other id hides the video player's control
 * view and turns seeking off. Both actions read the fragment's state when the runnable executes,
 * not when it was built.
 */
package app.composition.ui;

import android.view.View;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.jvm.internal.Intrinsics;

public final class CompositionSkillControlsRunnable implements Runnable {
   public final int actionId;
   public final CompositionSkillFragment fragment;

   public CompositionSkillControlsRunnable(CompositionSkillFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.actionId) {
         case 0: {
            CompositionSkillFragment skillFragment = this.fragment;
            CompositionSkillFragment.Companion companion = CompositionSkillFragment.Companion;
            Intrinsics.checkNotNullParameter(skillFragment, "this$0");
            View controllerLayout = skillFragment.getBinding().controllerLayout;
            Intrinsics.checkNotNullExpressionValue(controllerLayout, "binding.controllerLayout");
            controllerLayout.setVisibility(8);
            VdsAgent.onSetViewVisibility(controllerLayout, 8);
            return;
         }
         default: {
            CompositionSkillFragment skillFragment = this.fragment;
            CompositionSkillFragment.Companion companion = CompositionSkillFragment.Companion;
            Intrinsics.checkNotNullParameter(skillFragment, "this$0");
            // A null video player fragment skips the step; the second lookup is made separately,
            // so each step checks for null on its own.
            VideoPlayerFragment videoFragment = skillFragment.getVideoPlayerFragment();
            if (videoFragment != null) {
               AliyunVodPlayerView videoPlayer = videoFragment.videoPlayer;
               // The player view is a late-initialised property, so reaching it before it is set
               // throws instead of hiding anything.
               if (videoPlayer == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("videoPlayer");
                  throw null;
               }
               videoPlayer.hideControlView();
            }

            VideoPlayerFragment currentVideoFragment = skillFragment.getVideoPlayerFragment();
            if (currentVideoFragment != null) {
               currentVideoFragment.setSeekEnabled(false);
            }
            return;
         }
      }
   }
}

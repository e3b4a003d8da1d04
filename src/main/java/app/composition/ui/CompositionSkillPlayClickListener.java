/*
 * Handles two kinds of taps on a skill fragment, chosen by the action id. Id 0 plays or pauses the
 * embedded video, logs a tracking event when playback is about to start, and restarts the delayed
 * playerHelper. Any other id opens the summary and hides its expand button.
 */
package app.composition.ui;

import android.view.View;

import com.melvatra.ireading.core.video.VideoPlayerFragment;
import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import tracking.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CompositionSkillPlayClickListener implements View.OnClickListener {
   public final int actionId;
   public final CompositionSkillFragment fragment;

   public CompositionSkillPlayClickListener(CompositionSkillFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.actionId) {
         case 0: {
            CompositionSkillFragment skillFragment = this.fragment;
            CompositionSkillFragment.Companion companion = CompositionSkillFragment.Companion;
            VdsAgent.lambdaOnClick(view);
            Intrinsics.checkNotNullParameter(skillFragment, "this$0");
            VideoPlayerFragment videoFragment = skillFragment.getVideoPlayerFragment();
            if (videoFragment != null) {
               // The event is sent only while the video is not playing, so only taps that start
               // playback are counted; this check must run before togglePlayback flips that state.
               if (!videoFragment.isPlaying()) {
                  ViewUtils.trackEvent("CompositionEndPage_CompositionSkill_play_click", kotlin.collections.MapsKt.emptyMap());
               }

            }

            VideoPlayerFragment currentVideoFragment = skillFragment.getVideoPlayerFragment();
            if (currentVideoFragment != null) {
               currentVideoFragment.togglePlayback();
            }

            // The pending playerHelper is removed before a new one is posted, which leaves a
            // single callback due 3000 ms after the latest tap.
            skillFragment.getMainHandler().removeCallbacks(skillFragment.playerHelper);
            skillFragment.getMainHandler().postDelayed(skillFragment.playerHelper, 3000L);
            return;
         }
         default: {
            CompositionSkillFragment skillFragment = this.fragment;
            CompositionSkillFragment.Companion companion = CompositionSkillFragment.Companion;
            VdsAgent.lambdaOnClick(view);
            Intrinsics.checkNotNullParameter(skillFragment, "this$0");
            View summaryContainer = skillFragment.getBinding().summaryContainer;
            Intrinsics.checkNotNullExpressionValue(summaryContainer, "binding.summaryContainer");
            // Showing the summary and hiding the expand button undoes the collapse made by
            // CompositionSkillClickListener's default case.
            summaryContainer.setVisibility(0);
            VdsAgent.onSetViewVisibility(summaryContainer, 0);
            View expandSummaryBtn = skillFragment.getBinding().expandSummaryBtn;
            Intrinsics.checkNotNullExpressionValue(expandSummaryBtn, "binding.expandSummaryBtn");
            expandSummaryBtn.setVisibility(8);
            VdsAgent.onSetViewVisibility(expandSummaryBtn, 8);
            return;
         }
      }
   }
}

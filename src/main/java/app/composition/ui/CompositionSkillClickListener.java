/*
 * Handles taps for a skill fragment's views, choosing one of two behaviours by the action id given
 * at construction. Id 0 toggles the player controller layout and restarts the fragment's delayed
 * playerHelper. Any other id collapses the summary and shows its expand button. The fragment's
 * binding must exist when a tap arrives.
 */
package app.composition.ui;

import android.view.View;

import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.jvm.internal.Intrinsics;

public final class CompositionSkillClickListener implements View.OnClickListener {
   public final int actionId;
   public final CompositionSkillFragment fragment;

   public CompositionSkillClickListener(CompositionSkillFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int id = this.actionId;
      // Starts as 8 (View.GONE) and becomes 0 (View.VISIBLE) only when the controller is not
      // currently visible, so a visible controller is hidden and a hidden or invisible one is
      // shown.
      int visibility = 8;
      switch (id) {
         case 0: {
            CompositionSkillFragment skillFragment = this.fragment;
            CompositionSkillFragment.Companion companion = CompositionSkillFragment.Companion;
            VdsAgent.lambdaOnClick(view);
            Intrinsics.checkNotNullParameter(skillFragment, "this$0");
            View controllerLayout = skillFragment.getBinding().controllerLayout;
            Intrinsics.checkNotNullExpressionValue(controllerLayout, "binding.controllerLayout");
            View currentLayout = skillFragment.getBinding().controllerLayout;
            Intrinsics.checkNotNullExpressionValue(currentLayout, "binding.controllerLayout");
            // toggle the controller between visible and gone
            if (currentLayout.getVisibility() != 0) {
               visibility = 0;
            }
            controllerLayout.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(controllerLayout, visibility);
            // Removing any pending playerHelper before posting again keeps only one queued, so
            // each tap restarts the full 3000 ms delay instead of stacking callbacks.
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
            // Hiding the summary and showing the expand button reverses the default case of
            // CompositionSkillPlayClickListener.
            summaryContainer.setVisibility(8);
            VdsAgent.onSetViewVisibility(summaryContainer, 8);
            View expandSummaryBtn = skillFragment.getBinding().expandSummaryBtn;
            Intrinsics.checkNotNullExpressionValue(expandSummaryBtn, "binding.expandSummaryBtn");
            expandSummaryBtn.setVisibility(0);
            VdsAgent.onSetViewVisibility(expandSummaryBtn, 0);
            return;
         }
      }
   }
}

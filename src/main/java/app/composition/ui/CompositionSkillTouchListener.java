/*
 * Tells taps apart from horizontal drags on a view of the skill fragment, and on a tap closes the
 * fragment's child fragments and clears its selection. The down position and drag flag are stored
 * in the fragment's scaleFactor and fullscreenEnabled fields, so they persist across the separate
 * events of one gesture.
 */
package app.composition.ui;

import android.view.MotionEvent;
import android.view.View;

import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CompositionSkillTouchListener implements View.OnTouchListener {
   public final CompositionSkillFragment fragment;

   public CompositionSkillTouchListener(CompositionSkillFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      CompositionSkillFragment skillFragment = this.fragment;
      CompositionSkillFragment.Companion companion = CompositionSkillFragment.Companion;
      Intrinsics.checkNotNullParameter(skillFragment, "this$0");
      int action = event.getAction();
      // Action 0 is a down, 1 an up and 2 a move. For example, a down at x=100 and a move to x=115
      // set the flag, so the up does nothing; a move only to x=105 keeps the gesture a tap.
      if (action != 0) {
         if (action != 1) {
            // a horizontal move of more than 10px counts as a drag, not a tap
            if (action == 2 && Math.abs(event.getX() - skillFragment.scaleFactor) > 10.0F) {
               skillFragment.fullscreenEnabled = true;
            }
         } else if (!skillFragment.fullscreenEnabled) {
            skillFragment.popChildFragments();
            skillFragment.resetSelection();
         }
      } else {
         skillFragment.fullscreenEnabled = false;
         skillFragment.scaleFactor = event.getX();
      }

      // Returning false lets the view go on handling the event as usual.
      return false;
   }
}

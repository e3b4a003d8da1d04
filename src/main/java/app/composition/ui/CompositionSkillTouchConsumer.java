/*
 * Consumes every touch on the view it is attached to: returning true marks the event as handled,
 * so the view's own touch handling never runs.
 */
package app.composition.ui;

import android.view.MotionEvent;
import android.view.View;

import com.melvatra.ireading.feature.composition.course.finished.CompositionSkillFragment;

public final class CompositionSkillTouchConsumer implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      CompositionSkillFragment.Companion companion = CompositionSkillFragment.Companion;
      return true;
   }
}

/*
 * Runnable that fades in the second bubble on the grade selection screen, then shows the grade
 * selection layout and starts on it the animation given at construction.
 */
package app.login.ui;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.ireading.feature.login.info.GradeSelectFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import viewbinding.GradeSelectBinding;

final public class ShowSecondBubbleTask implements Runnable {
   final public Animation animation;
   final public GradeSelectFragment fragment;

   @Override
   public final void run() {
      GradeSelectFragment fragment = this.fragment;
      GradeSelectBinding binding = (GradeSelectBinding)fragment.getBinding();
      ConstraintLayout secondBubble = binding.secondBubble.getRoot();
      GradeSelectFragment.Companion.fadeIn(fragment, secondBubble);
      View gradeSelectLayout = ((GradeSelectBinding)this.fragment.getBinding()).gradeSelectLayout;
      // 0 is View.VISIBLE, and the layout is made visible before the animation starts so that the
      // animation plays on a shown view. VdsAgent is told of the visibility change.
      gradeSelectLayout.setVisibility(0);
      VdsAgent.onSetViewVisibility(gradeSelectLayout, 0);
      ((GradeSelectBinding)this.fragment.getBinding()).gradeSelectLayout.startAnimation(this.animation);
   }

   public ShowSecondBubbleTask(GradeSelectFragment fragment, Animation animation) {
      this.fragment = fragment;
      this.animation = animation;
   }
}

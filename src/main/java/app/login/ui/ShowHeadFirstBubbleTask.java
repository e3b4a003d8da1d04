/*
 * Runnable that fades in the root of the first bubble on the head-image screen, reading the
 * fragment's binding only when it runs.
 */
package app.login.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.ireading.feature.login.info.HeadImageFragment;

import viewbinding.HeadImageBinding;

final public class ShowHeadFirstBubbleTask implements Runnable {
   final public HeadImageFragment fragment;

   @Override
   public final void run() {
      HeadImageFragment fragment = this.fragment;
      HeadImageBinding binding = (HeadImageBinding)fragment.getBinding();
      ConstraintLayout firstBubble = binding.firstBubble.getRoot();
      HeadImageFragment.fadeIn(fragment, firstBubble);
   }

   public ShowHeadFirstBubbleTask(HeadImageFragment fragment) {
      this.fragment = fragment;
   }
}

package app.login.ui;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.common.widget.MediumTextView;
import com.melvatra.ireading.feature.login.info.HeadImageFragment;

import viewbinding.HeadImageBinding;

/**
 * Runnable for the head-image screen that fades in three views in a fixed order: the second
 * bubble's root, the get-image layout and the skip button. The binding is fetched again for each
 * view when run executes.
 */
final public class ShowHeadAllBubblesTask implements Runnable {
   final public HeadImageFragment fragment;

   @Override
   public final void run() {
      HeadImageFragment fragment = this.fragment;
      HeadImageBinding binding = (HeadImageBinding)fragment.getBinding();
      ConstraintLayout secondBubble = binding.secondBubble.getRoot();
      HeadImageFragment.fadeIn(fragment, secondBubble);
      LinearLayout getImageLayout = ((HeadImageBinding)this.fragment.getBinding()).getImageLayout;
      HeadImageFragment.fadeIn(this.fragment, getImageLayout);
      MediumTextView skipBtn = ((HeadImageBinding)this.fragment.getBinding()).skipBtn;
      HeadImageFragment.fadeIn(this.fragment, skipBtn);
   }

   public ShowHeadAllBubblesTask(HeadImageFragment fragment) {
      this.fragment = fragment;
   }
}

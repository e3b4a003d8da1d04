/*
 * Runnable that fades in the root of the first bubble on the grade selection screen; the binding
 * is read when run executes, not at construction.
 */
package app.login.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvatra.ireading.feature.login.info.GradeSelectFragment;

import viewbinding.GradeSelectBinding;

final public class ShowFirstBubbleTask implements Runnable {
  final public GradeSelectFragment fragment;

  @Override
  public final void run() {
    final GradeSelectFragment fragment = this.fragment;
    final GradeSelectBinding binding = (GradeSelectBinding)fragment.getBinding();
    final ConstraintLayout layout = binding.firstBubble.getRoot();
    GradeSelectFragment.Companion.fadeIn(fragment, layout);
  }

  public ShowFirstBubbleTask(GradeSelectFragment fragment) {
        this.fragment = fragment;
    }
}

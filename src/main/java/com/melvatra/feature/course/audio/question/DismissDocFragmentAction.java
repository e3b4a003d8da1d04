/*
 * Removes the doc fragment from its parent fragment manager with a slide-down exit. It is a
 * zero-argument function so HideDocSheetAction can hand it on as a deferred step.
 */
package com.melvatra.feature.course.audio.question;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gaotu.feihua.xiyue.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDocFragmentAction extends Lambda<Unit> implements Function0<Unit> {
  public final QuestionDocFragment docFragment;

  public DismissDocFragmentAction(QuestionDocFragment docFragment) {
    super(0);
    this.docFragment = docFragment;
  }

  @Override public final Unit invoke() {
    FragmentManager fragmentManager = docFragment.getParentFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.setReorderingAllowed(true);
    // The slide is set only on the exit and pop-exit slots, and there is no enter animation.
    transaction.setCustomAnimations(R.anim.no_animation, R.anim.slide_out_to_bottom, R.anim.no_animation,
        R.anim.slide_out_to_bottom);
    transaction.remove(docFragment);
    // A plain commit throws IllegalStateException if the manager has already saved state, unlike
    // the playlist and speed dismissals.
    transaction.commit();
    return Unit.INSTANCE;
  }
}

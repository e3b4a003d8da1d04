/*
 * Removes the speed fragment from its parent fragment manager with a slide-down exit animation. It
 * is a zero-argument Kotlin function returning Unit, so it can be passed wherever a Function0
 * callback is expected.
 */
package com.melvatra.feature.course.audio;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gaotu.feihua.xiyue.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAudioSpeedAction extends Lambda<Unit> implements Function0<Unit> {
  public final AudioSpeedFragment speedFragment;

  public DismissAudioSpeedAction(AudioSpeedFragment speedFragment) {
    super(0);
    this.speedFragment = speedFragment;
  }

  @Override public final Unit invoke() {
    FragmentManager fragmentManager = speedFragment.getParentFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.setReorderingAllowed(true);
    // Only the exit and pop-exit slots get the slide, so the leaving fragment slides down and
    // nothing enters with an animation.
    transaction.setCustomAnimations(R.anim.no_animation, R.anim.slide_out_to_bottom, R.anim.no_animation,
        R.anim.slide_out_to_bottom);
    transaction.remove(speedFragment);
    // This commit does not throw when the manager has already saved state, so a late dismiss still
    // goes through.
    transaction.commitAllowingStateLoss();
    return Unit.INSTANCE;
  }
}

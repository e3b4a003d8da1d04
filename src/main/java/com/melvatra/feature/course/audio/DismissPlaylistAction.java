/*
 * Removes the playlist fragment from its parent fragment manager with a slide-down exit animation.
 * It is wrapped as a zero-argument Kotlin function so HideSheetAction can hand it on as a deferred
 * step.
 */
package com.melvatra.feature.course.audio;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gaotu.feihua.xiyue.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissPlaylistAction extends Lambda<Unit> implements Function0<Unit> {
  public final PlaylistFragment playlistFragment;

  public DismissPlaylistAction(PlaylistFragment playlistFragment) {
    super(0);
    this.playlistFragment = playlistFragment;
  }

  @Override public final Unit invoke() {
    FragmentManager fragmentManager = playlistFragment.getParentFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.setReorderingAllowed(true);
    // The slide is set only on the exit and pop-exit slots, and there is no enter animation.
    transaction.setCustomAnimations(R.anim.no_animation, R.anim.slide_out_to_bottom, R.anim.no_animation,
        R.anim.slide_out_to_bottom);
    transaction.remove(playlistFragment);
    // This commit does not throw after state is saved, which matters because it can run late, at
    // the end of an animation.
    transaction.commitAllowingStateLoss();
    return Unit.INSTANCE;
  }
}

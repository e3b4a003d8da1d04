/*
 * Hides the playlist sheet in three steps. It reports the fragment's current course to
 * onCourseSelected, slides the sheet root down by its own height over 300 ms, and passes a
 * DismissPlaylistAction, wrapped in a1_2, as the animation's end action.
 */
package com.melvatra.feature.course.audio;

import androidx.appcompat.widget.a1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideSheetAction extends Lambda<Unit> implements Function0<Unit> {
  public final PlaylistFragment speedFragment;

  public HideSheetAction(PlaylistFragment speedFragment) {
    super(0);
    this.speedFragment = speedFragment;
  }

  @Override public final Unit invoke() {
    // This runs before the animation with currentCourse as it stands, so a list pick must set
    // currentCourse before calling here.
    speedFragment.onCourseSelected.invoke(speedFragment.currentCourse);
    DismissPlaylistAction dismissAction = new DismissPlaylistAction(speedFragment);
    // If the root has not been laid out, its height is 0 and the root does not visibly move.
    float height = speedFragment.getBinding().getRoot().getHeight();
    speedFragment.getBinding()
        .getRoot()
        .animate()
        .translationY(height)
        .setDuration(300)
        .withEndAction(new a1_2(5, dismissAction))
        .start();
    return Unit.INSTANCE;
  }
}

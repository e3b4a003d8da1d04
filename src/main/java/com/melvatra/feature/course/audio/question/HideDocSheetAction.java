/*
 * Hides the doc sheet by sliding its root down by its own height over 300 ms. It passes a
 * DismissDocFragmentAction, wrapped in g_2, as the end action. Unlike the playlist hide, it
 * reports nothing before the slide.
 */
package com.melvatra.feature.course.audio.question;

import androidx.activity.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideDocSheetAction extends Lambda<Unit> implements Function0<Unit> {
  public final QuestionDocFragment docFragment;

  public HideDocSheetAction(QuestionDocFragment docFragment) {
    super(0);
    this.docFragment = docFragment;
  }

  @Override public final Unit invoke() {
    DismissDocFragmentAction dismissAction = new DismissDocFragmentAction(docFragment);
    // If the root has a height of 0 because it has not been laid out, it gives no visible
    // movement.
    float height = docFragment.getBinding().getRoot().getHeight();
    docFragment.getBinding()
        .getRoot()
        .animate()
        .translationY(height)
        .setDuration(300)
        .withEndAction(new g_2(9, dismissAction))
        .start();
    return Unit.INSTANCE;
  }
}

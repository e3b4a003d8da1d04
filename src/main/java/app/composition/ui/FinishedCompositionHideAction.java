/*
 * Wraps the finished composition fragment's back-press handling as a no-argument Kotlin function,
 * so code that takes a callback triggers the same path as pressing back; it always returns Unit.
 */
package app.composition.ui;

import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishedCompositionHideAction extends Lambda<Unit> implements Function0<Unit> {
   public final FinishedCompositionFragment fragment;

   public FinishedCompositionHideAction(FinishedCompositionFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke() {
      FinishedCompositionFragment compositionFragment = this.fragment;
      FinishedCompositionFragment.Companion companion = FinishedCompositionFragment.Companion;
      compositionFragment.handleBackPress();
      return Unit.INSTANCE;
   }
}

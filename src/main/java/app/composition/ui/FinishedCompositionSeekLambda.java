/*
 * Passes a playback position to the finished composition fragment's static updateProgress as a
 * one-argument Kotlin callback.
 */
package app.composition.ui;

import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishedCompositionSeekLambda extends Lambda<Unit> implements Function1<Long, Unit> {
   public final FinishedCompositionFragment fragment;

   public FinishedCompositionSeekLambda(FinishedCompositionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Long position) {
      long value = position.longValue();
      // The long is narrowed to int, so 5000L becomes 5000; a null position fails when it is
      // unboxed.
      FinishedCompositionFragment.updateProgress(this.fragment, (int)value);
      return Unit.INSTANCE;
   }
}

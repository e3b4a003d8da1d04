/*
 * Shows or hides the finished composition fragment's control view from a Boolean callback value.
 * True makes the view VISIBLE (0); false makes it GONE (8), which also removes it from the layout.
 */
package app.composition.ui;

import android.view.View;

import com.melvatra.ireading.feature.composition.course.finished.FinishedCompositionFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishedControlVisibilityLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
   public final FinishedCompositionFragment fragment;

   public FinishedControlVisibilityLambda(FinishedCompositionFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Unit invoke(Boolean isVisible) {
      boolean visible = isVisible;
      View controlView = this.fragment.controlView;
      // controlView is a late-initialised property, so calling this before it is set throws; a
      // null argument fails earlier, when it is unboxed.
      if (controlView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("controlView");
         throw null;
      }

      int visibility;
      if (visible) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      controlView.setVisibility(visibility);
      VdsAgent.onSetViewVisibility(controlView, visibility);
      return Unit.INSTANCE;
   }
}

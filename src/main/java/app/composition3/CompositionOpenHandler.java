/*
 * Opens a tapped composition. Invoked with a composition and its position, it sends users who are
 * not logged in to the login route through ARouter. For logged-in users it starts
 * CompositionActivity with the fragment's context, -1 and the composition id.
 */
package app.composition3;

import android.content.Context;

import app.user.UserManager2;
import com.melvatra.common.bean.composition.Composition;
import com.melvatra.ireading.feature.composition.CompositionActivity;
import com.melvatra.ireading.feature.composition.model.ModelCompositionPageFragment;

import kotlin.Unit;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompositionOpenHandler extends Lambda implements Function2 {
  public final ModelCompositionPageFragment fragment;

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composition composition = (Composition) p1;
    ((Number) p2).intValue();
    Intrinsics.checkNotNullParameter(composition, "composition");
    UserManager2.Companion.getClass();
    // The login check runs on each tap, so a user who signs in later opens compositions without
    // this handler being recreated.
    if (!UserManager2.Companion.getInstance().isLoggedIn()) {
      ARouter.getInstance().build("/app/login").navigation();
    } else {
      CompositionActivity.CompositionLauncher
          companion = CompositionActivity.Companion;
      // requireContext throws IllegalStateException if the fragment is no longer attached when the
      // tap arrives.
      Context context = fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      String compositionId = composition.compositionId;
      companion.start(
          context, -1, compositionId
      );
    }

    return Unit.INSTANCE;
  }

  public CompositionOpenHandler(ModelCompositionPageFragment fragment) {
    super(2);
    this.fragment = fragment;
  }
}

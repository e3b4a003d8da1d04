/*
 * Click callback for one list item: invoked with the clicked view, it checks the view is non-null
 * and passes its stored composition and position to the owning adapter's onItemClick.
 */
package app.composition3;

import android.view.View;

import com.melvatra.common.bean.composition.Composition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompositionClickHandler extends Lambda implements Function1 {
  public final CompositionAdapter owner;
  public final Composition composition;
  public final int position;

  @Override
  public final Object invoke(Object p1) {
    Intrinsics.checkNotNullParameter((View) p1, "it");
    owner.onItemClick.invoke(composition, position);
    return Unit.INSTANCE;
  }

  public CompositionClickHandler(CompositionAdapter owner, Composition composition,
      int position) {
    // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
    super(1);
    this.owner = owner;
    this.composition = composition;
    this.position = position;
  }
}

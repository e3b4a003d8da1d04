/*
 * Supplies the host activity's default ViewModel creation extras for a fragment; requireActivity
 * throws IllegalStateException if the fragment is not attached when this runs.
 */
package app.composition.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentCreationExtrasLambda extends Lambda implements Function0 {
  public final Fragment fragment;

  public FragmentCreationExtrasLambda(Fragment fragment) {
     super(0);
     this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
     return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
  }
}

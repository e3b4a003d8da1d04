/*
 * Returns, on each call, the result of c6.c_2.d for the held fragment and a fixed label string;
 * the fragment reference is its only state.
 */
package app.composition.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelFactoryLambda extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentViewModelFactoryLambda(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return c6.c_2.d(this.fragment, "requireActivity().defaultViewModelProviderFactory");
   }
}

/*
 * Returns, on each call, what androidx.fragment.app.a1_2.g gives for the held fragment and a fixed
 * label string; the fragment reference is its only state.
 */
package app.composition.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelStoreLambda extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentViewModelStoreLambda(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return androidx.fragment.app.a1_2.g(this.fragment, "requireActivity().viewModelStore");
   }
}

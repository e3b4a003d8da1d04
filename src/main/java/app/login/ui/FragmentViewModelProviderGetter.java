/*
 * Returns, whenever invoked, the result of EncodeDefaultsCheck.defaultViewModelProviderFactory
 * called with the fragment and a fixed string; the work is deferred until then. Super(0) declares
 * a no-argument function.
 */
package app.login.ui;

import androidx.fragment.app.Fragment;

import checks.EncodeDefaultsCheck;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final public class FragmentViewModelProviderGetter extends Lambda implements Function0 {
   final public Fragment fragment;

   @Override
   public final Object invoke() {
      return EncodeDefaultsCheck.defaultViewModelProviderFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
   }

   public FragmentViewModelProviderGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}

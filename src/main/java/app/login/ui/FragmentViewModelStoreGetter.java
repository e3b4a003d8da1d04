/*
 * Returns, when invoked, what a1_2.g gives for the fragment and a fixed string; the call is
 * deferred until invoke, and super(0) marks this as taking no arguments.
 */
package app.login.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final public class FragmentViewModelStoreGetter extends Lambda implements Function0 {
  final public Fragment fragment;

  @Override
  public final Object invoke() {
    return a1_2.g(this.fragment, "requireActivity().viewModelStore");
  }

  public FragmentViewModelStoreGetter(Fragment fragment) {
      super(0);
        this.fragment = fragment;
    }
}

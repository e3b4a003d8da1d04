/*
 * Each invoke reads the default view-model creation extras of the activity hosting the fragment; a
 * detached fragment makes requireActivity throw IllegalStateException.
 */
package app.login.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final public class FragmentCreationExtrasLookup extends Lambda implements Function0 {
  final public Fragment fragment;

  @Override
  final public Object invoke() {
    return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
  }

  public FragmentCreationExtrasLookup(Fragment fragment) {
      super(0);
        this.fragment = fragment;
    }
}

/*
 * Returns the host activity's default view-model creation extras when invoked. requireActivity
 * throws if the fragment is not attached at that moment.
 */
package com.melvatra.feature.course.audio.question;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public CreationExtrasProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    return fragment.requireActivity().getDefaultViewModelCreationExtras();
  }
}

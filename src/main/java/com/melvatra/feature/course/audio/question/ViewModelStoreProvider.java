/*
 * Returns a1_2.g applied to the fragment and a label string when invoked. QuestionDocFragment
 * passes it as the store provider for its view model.
 */
package com.melvatra.feature.course.audio.question;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public ViewModelStoreProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    return a1_2.g(fragment, "requireActivity().viewModelStore");
  }
}

/*
 * Returns EncodeDefaultsCheck.activityFactory applied to the fragment and a label string when
 * invoked. QuestionDocFragment supplies it as the factory provider for its view model.
 */
package com.melvatra.feature.course.audio.question;

import androidx.fragment.app.Fragment;

import encoding.EncodeDefaultsCheck;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  public ViewModelFactoryProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override public final Object invoke() {
    return EncodeDefaultsCheck.activityFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
  }
}

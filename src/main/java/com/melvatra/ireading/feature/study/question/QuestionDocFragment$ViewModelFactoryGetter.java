/*
 * Lazily supplies the view model factory: invoke passes the fragment and a description naming the
 * activity's default factory to d.f and returns its result, only when the view model is first
 * requested.
 */
package com.melvatra.ireading.feature.study.question;

import androidx.activity.result.d;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class QuestionDocFragment$ViewModelFactoryGetter extends Lambda
   implements Function0 {
   public final Fragment $this_viewModels;

   public QuestionDocFragment$ViewModelFactoryGetter(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Object invoke() {
      String description = "requireActivity().defaultViewModelProviderFactory";
      return d.f(this.$this_viewModels, description);
   }
}

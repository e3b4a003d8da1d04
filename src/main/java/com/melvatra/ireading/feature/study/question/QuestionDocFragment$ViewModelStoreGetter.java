/*
 * Lazily supplies the view model store: invoke passes the fragment and a description naming the
 * activity's store to b_2.g and returns its result, only when the view model is first requested.
 */
package com.melvatra.ireading.feature.study.question;

import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class QuestionDocFragment$ViewModelStoreGetter extends Lambda
   implements Function0 {
   public final Fragment $this_viewModels;

   public QuestionDocFragment$ViewModelStoreGetter(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Object invoke() {
      String description = "requireActivity().viewModelStore";
      return b_2.g(this.$this_viewModels, description);
   }
}

/*
 * Supplies the creation extras for a view model lazily, by asking the host activity for its
 * defaults; requireActivity throws if the fragment is not attached when this runs.
 */
package com.melvatra.ireading.feature.study.question;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AudioSummaryFragment$CreationExtrasGetter extends Lambda
   implements Function0 {
   public final Fragment $this_viewModels;

   public AudioSummaryFragment$CreationExtrasGetter(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Object invoke() {
      return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
   }
}

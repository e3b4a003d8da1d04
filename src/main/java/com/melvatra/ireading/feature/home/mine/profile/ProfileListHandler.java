/*
 * Receives a list result and appends its items to the activity's gradeList; a null result leaves
 * the list unchanged.
 */
package com.melvatra.ireading.feature.home.mine.profile;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ProfileListHandler extends Lambda implements Function1 {
   public final UserProfileActivity activity;

   public ProfileListHandler(UserProfileActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      List list = (List)value;
      if (list != null) {
         // The list is not cleared first, so each further delivery adds its items after the ones
         // already there.
         this.activity.gradeList.addAll(list);
      }

      return Unit.INSTANCE;
   }
}

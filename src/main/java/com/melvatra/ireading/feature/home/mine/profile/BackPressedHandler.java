/*
 * Callback with no arguments that forwards to the profile activity's onBackPressed and returns
 * Unit; the nickname fragment receives it as its dismiss action.
 */
package com.melvatra.ireading.feature.home.mine.profile;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackPressedHandler extends Lambda implements Function0 {
   public final UserProfileActivity activity;

   public BackPressedHandler(UserProfileActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.onBackPressed();
      return Unit.INSTANCE;
   }
}

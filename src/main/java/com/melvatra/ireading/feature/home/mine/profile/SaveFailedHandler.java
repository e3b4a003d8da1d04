/*
 * No-argument callback that shows a short toast saying the change failed and asking the user to
 * try again; it changes no state.
 */
package com.melvatra.ireading.feature.home.mine.profile;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.UiUtils;

public final class SaveFailedHandler extends Lambda implements Function0 {
   public final UserProfileActivity activity;

   public SaveFailedHandler(UserProfileActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      UiUtils.showToast(this.activity, "修改失败，请重试", 0, 2);
      return Unit.INSTANCE;
   }
}

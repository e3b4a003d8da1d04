/*
 * Runs after a nickname is saved from the profile activity. It shows a short success toast,
 * records the same information_filled event as the grade path, and puts the new nickname into the
 * activity's nickname text.
 */
package com.melvatra.ireading.feature.home.mine.profile;

import kotlin.Pair;
import kotlin.Unit;

import util.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.MapsKt;

import app.ui.UiUtils;

public final class NicknameSavedHandler extends Lambda implements Function1 {
   public final UserProfileActivity activity;

   public NicknameSavedHandler(UserProfileActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      String newNickname = (String)value;
      // This check comes before any side effect, so a null nickname throws without showing a toast
      // or sending a tracking event.
      Intrinsics.checkNotNullParameter(newNickname, "newNickname");
      UserProfileActivity.Companion companion = UserProfileActivity.Companion;
      UiUtils.showToast(this.activity, "修改成功", 0, 2);
      ViewUtils.trackEvent("information_filled", MapsKt.mapOf(new Pair<>("improve_information_method", "设置页")));
      this.activity.getBinding().nicknameText.setText(newNickname);
      return Unit.INSTANCE;
   }
}

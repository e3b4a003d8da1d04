/*
 * Runs after a new grade is saved from the profile activity. It shows a short success toast,
 * records an information_filled event whose method is the settings page, and writes the grade's
 * name into the activity's grade text.
 */
package com.melvatra.ireading.feature.home.mine.profile;

import com.melvatra.common.bean.Grade;

import kotlin.Pair;
import kotlin.Unit;

import util.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.MapsKt;

import app.ui.UiUtils;

public final class GradeSavedHandler extends Lambda implements Function1 {
   public final UserProfileActivity activity;

   public GradeSavedHandler(UserProfileActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Grade grade = (Grade)value;
      // A null grade fails here with an exception, before any toast or tracking happens.
      Intrinsics.checkNotNullParameter(grade, "it");
      UserProfileActivity.Companion companion = UserProfileActivity.Companion;
      UiUtils.showToast(this.activity, "修改成功", 0, 2);
      ViewUtils.trackEvent("information_filled", MapsKt.mapOf(new Pair<>("improve_information_method", "设置页")));
      this.activity.getBinding().gradeText.setText(grade.gradeName);
      return Unit.INSTANCE;
   }
}

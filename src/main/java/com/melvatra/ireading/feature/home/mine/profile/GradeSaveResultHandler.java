/*
 * Handles the Boolean outcome of saving a grade picked in GradeSelectDialogFragment. On success it
 * passes the dialog's selectedGrade to onGradeSelected and then dismisses the dialog. On failure
 * it runs the dialog's onDismiss callback without calling dismiss itself.
 */
package com.melvatra.ireading.feature.home.mine.profile;

import com.melvatra.common.bean.Grade;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GradeSaveResultHandler extends Lambda implements Function1 {
   public final GradeSelectDialogFragment gradeDialog;

   public GradeSaveResultHandler(GradeSelectDialogFragment fragment) {
      super(1);
      this.gradeDialog = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      Boolean success = (Boolean)result;
      Intrinsics.checkNotNullExpressionValue(success, "success");
      if (success) {
         GradeSelectDialogFragment dialog = this.gradeDialog;
         Function1<Grade, Unit> onGradeSelected = dialog.onGradeSelected;
         Grade selectedGrade = dialog.selectedGrade;
         // selectedGrade behaves as a lateinit value. A success result that arrives before any
         // grade was picked throws UninitializedPropertyAccessException instead of passing null
         // on.
         if (selectedGrade == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedGrade");
            throw null;
         }

         onGradeSelected.invoke(selectedGrade);
         this.gradeDialog.dismiss();
      } else {
         this.gradeDialog.onDismiss.invoke();
      }

      return Unit.INSTANCE;
   }
}

/*
 * Handles a grade being picked on the grade-selection screen: it records the grade on the owning
 * fragment and, when the fragment already holds a non-empty nickname, enables and restyles the
 * fragment's confirm button.
 */
package com.melvatra.ireading.feature.login.info;

import android.graphics.Color;

import com.melvatra.common.bean.Grade;
import com.noober.background.drawable.DrawableCreator;

import kotlin.Unit;

import viewbinding.GradeSelectBinding;

import kotlin.jvm.functions.Function1;

import helpers.ContentUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GradeSelectHandler extends Lambda implements Function1 {
    public final GradeSelectFragment fragment;

    public GradeSelectHandler(GradeSelectFragment gradeSelectFragment) {
        super(1);
        this.fragment = gradeSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        Grade grade = (Grade) o;
        Intrinsics.checkNotNullParameter(grade, "grade");
        GradeSelectFragment gradeSelectFragment = this.fragment;
        // The confirm button only becomes active once a nickname has been entered.
        if (gradeSelectFragment.nickName.length() > 0) {
            GradeSelectBinding binding = (GradeSelectBinding) gradeSelectFragment.getBinding();
            binding.confirmButton.setEnabled(true);
            // The enabled look is a solid fill with rounded corners and a thin outline, both sized
            // by converting dp values to pixels; nothing in this handler ever disables the button
            // again.
            binding.confirmButton.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#1979FF")).setCornersRadius(ContentUtils.dpToPx(10)).setStrokeColor(Color.parseColor("#1F1F1F")).setStrokeWidth(ContentUtils.dpToPx(1)).build());
        }
        // The grade is stored even when the nickname is empty, in which case the button is left
        // exactly as it was.
        gradeSelectFragment.selectedGrade = grade;
        return Unit.INSTANCE;
    }
}

/*
 * Handles a tap on the study screen's history image. It logs my_learning_click with no properties,
 * then opens UserPlanActivity if a user is logged in, or routes to /app/login otherwise. The
 * handler holds no state, so the single INSTANCE serves every click.
 */
package com.melvatra.ireading.feature.study;

import analytics.Tracker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.user.UserManager2;

import kotlin.collections.MapsKt;

import com.melvatra.ireading.feature.study.userPlan.UserPlanActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Lambda;

public final class StudyFragment$a extends Lambda implements Function1 {
    public static final StudyFragment$a INSTANCE = new StudyFragment$a();

    public StudyFragment$a() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Tracker.track("my_learning_click", MapsKt.emptyMap());
        UserManager2.Companion.getClass();
        // Login is checked on every tap, so the target follows the current session; the view
        // argument only supplies the Context used to start the activity.
        if (!UserManager2.Companion.getInstance().isLoggedIn()) {
            ARouter.getInstance().getClass();
            ARouter.build("/app/login").navigation();
        } else {
            UserPlanActivity.Companion companion = UserPlanActivity.Companion;
            Context context = view.getContext();
            companion.getClass();
            context.startActivity(new Intent(context, UserPlanActivity.class));
        }
        return Unit.INSTANCE;
    }
}

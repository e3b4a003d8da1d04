package com.melvatra.ireading.feature.study;

import analytics.Tracker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import appstate.UserManager;

import collections.EmptyParams;

import com.melvatra.ireading.feature.study.userPlan.UserPlanActivity;

import core.UnitValue;

import functions.UnaryFunction;

import router.Router;

import runtime.LambdaBase;

/**
 * Click handler for the history image; a single shared instance serves every click.
 */
public final class StudyFragment$a extends LambdaBase implements UnaryFunction {
    public static final StudyFragment$a INSTANCE = new StudyFragment$a();

    public StudyFragment$a() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // The event is tracked before the login check, so every tap is counted.
        Tracker.track("my_learning_click", EmptyParams.INSTANCE);
        UserManager.Companion.getClass();
        // Logged-out users go to the login route; logged-in users open UserPlanActivity from the
        // clicked view's context.
        if (!UserManager.Companion.getInstance().isLoggedIn()) {
            Router.getInstance().getClass();
            Router.build("/app/login").navigation();
        } else {
            UserPlanActivity.Companion companion = UserPlanActivity.Companion;
            Context context = view.getContext();
            companion.getClass();
            context.startActivity(new Intent(context, UserPlanActivity.class));
        }
        return UnitValue.INSTANCE;
    }
}

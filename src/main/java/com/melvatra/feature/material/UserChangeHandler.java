/*
 * Reacts to user LiveData emissions for MaterialFragment by comparing the user's uid hash with the
 * last one kept in a shared IntRef. When the user differs, it shows the current user's grade name
 * in gradeText and calls loadData; otherwise it does nothing.
 */
package com.melvatra.feature.material;

import android.widget.TextView;

import com.melvatra.common.bean.User;

import kotlin.Unit;

import app.user.UserManager2;

import app.pay.util.PayUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class UserChangeHandler extends Lambda implements Function1 {
    public final Ref.IntRef lastUserId;
    public final MaterialFragment fragment;

    public UserChangeHandler(Ref.IntRef intRef, MaterialFragment materialFragment) {
        super(1);
        this.lastUserId = intRef;
        this.fragment = materialFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        User user = (User) obj;
        // Reloads only when the signed-in user actually changed.
        boolean z = true ^ (user != null && user.uid.hashCode() == this.lastUserId.element);
        // A null user is stored as -1 and always counts as a change, so two null emissions in a
        // row both reload; a user seen twice with the same uid reloads only the first time.
        this.lastUserId.element = user != null ? user.uid.hashCode() : -1;
        if (z) {
            MaterialFragment materialFragment = this.fragment;
            KProperty<Object>[] properties = MaterialFragment.$$delegatedProperties;
            TextView textView = materialFragment.getBinding().gradeText;
            UserManager2.Companion.getClass();
            textView.setText(PayUtils.gradeOf(UserManager2.Companion.getInstance().getUser()).gradeName);
            this.fragment.loadData();
        }
        return Unit.INSTANCE;
    }
}
